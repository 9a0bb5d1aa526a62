/*
 * Opens the soft keyboard on the search header's text field whenever the listened view is first
 * pressed.
 */
package app.ui.feed

import analytics.KeyboardUtils
import android.view.MotionEvent
import android.view.View
import com.torlanix.android.ui.users.index.UserSearchActivity

class SearchTouchListener(private val activity: UserSearchActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Reacts only to the initial press, so moves and the release within one touch do not
        // repeat the keyboard request.
        if (event.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.showKeyboard(activity, activity.binding.searchHeaderBinding.editText)
        }

        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false
    }
}
