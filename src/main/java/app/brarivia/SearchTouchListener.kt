/*
 * Hides the soft keyboard for the search field whenever a touch starts on the view this listener
 * is attached to.
 */
package app.brarivia

import android.view.MotionEvent
import android.view.View
import analytics.KeyboardUtils
import com.torlanix.android.ui.brarivia.UserAwardSearchActivity

class SearchTouchListener(val activity: UserAwardSearchActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val editText = activity.binding.includedLayout.editText
                KeyboardUtils.hideKeyboard(activity, editText)
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false
    }
}
