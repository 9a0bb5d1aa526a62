/*
 * Dialog click handler that finishes the given edit activity whichever button was pressed.
 */
package app.ui.hashtags

import android.content.DialogInterface
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity

class CloseDialogListener(private val activity: HashtagsEditActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
