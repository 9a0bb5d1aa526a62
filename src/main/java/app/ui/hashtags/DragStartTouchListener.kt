/*
 * Starts dragging the bound row through the adapter's ItemTouchHelper as soon as a finger touches
 * the view.
 */
package app.ui.hashtags

import android.view.MotionEvent
import android.view.View
import app.paging.BaseViewHolder

class DragStartTouchListener(
    private val adapter: HashtagsAdapter,
    private val holder: BaseViewHolder
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            adapter.itemTouchHelper.startDrag(holder)
        }
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false
    }
}
