/*
 * Only the bottom offset is set, from the row's adapter position and the adapter's item count.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the suggestion lists inside the review editor's form: a small gap under each row,
 * none under the last, so an empty list takes no room.
 */
class EmptyLists : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With five rows last is 4, so positions 0 to 3 get the gap; a view with no position (-1)
        // gets none.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val gap = (4 * view.resources.displayMetrics.density).toInt()
        outRect.set(0, 0, 0, if (position in 0 until last) gap else 0)
    }
}
