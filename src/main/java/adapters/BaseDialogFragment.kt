/*
 * Passing the layout to DialogFragment's constructor lets subclasses get the search layout as
 * their view without writing an onCreateView.
 */
package adapters

import androidx.fragment.app.DialogFragment
import com.torlanix.android.R

/**
 * The hashtag search dialog's base: its layout, and a style that lets it fill the screen.
 */
abstract class BaseDialogFragment : DialogFragment(R.layout.dialog_search_hashtag) {

    /**
     * Call before the dialog is created (in onCreate): the dialog then covers the whole screen
     * instead of floating.
     */
    fun setFullScreenStyle() {
        setStyle(STYLE_NORMAL, R.style.Sarah_FullScreenDialog)
    }
}
