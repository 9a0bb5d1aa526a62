/*
 * Hides or shows the soft keyboard for a view in a FragmentActivity. It also reports whether a
 * CustomTextLinksTextView has cut off its text. If the input method service cannot be cast to
 * InputMethodManager, the keyboard calls do nothing.
 */
package analytics

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.torlanix.android.ui.custome.CustomTextLinksTextView

    fun hideKeyboard(activity: FragmentActivity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A view that is not attached has a null window token, and then the keyboard is not
        // hidden.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun CustomTextLinksTextView.isEllipsized(): Boolean {
        // Before the first layout pass the layout is null, so the result is false.
        layout?.let { layout ->
            val lineCount = layout.lineCount
            // Only the last line is checked, because truncation by maxLines puts the ellipsis
            // there.
            if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                return true
            }
        }
        return false
    }

    @JvmName("hideKeyboardFrom")
    fun FragmentActivity.hideKeyboard(view: View) = hideKeyboard(this, view)

    object KeyboardUtils {
        fun hideKeyboard(activity: FragmentActivity, view: View) = analytics.hideKeyboard(activity, view)

        /**
         * Focuses the view and opens the soft keyboard for it.
         */
        fun showKeyboard(activity: FragmentActivity, view: View) {
            // showSoftInput acts on the focused view, so focus is requested first.
            view.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, 0)
        }
    }
