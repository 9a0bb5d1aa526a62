package app.users.edit

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog

/**
 * Attaches the click listener of [owner] to the dialog's button once the dialog is shown.
 */
class DialogShowListener(private val dialog: AlertDialog, private val owner: ResendEmailConfirmationDialog) : DialogInterface.OnShowListener {

    /**
     * The button exists only once the dialog is shown. Setting the listener here replaces the
     * default handler, which would otherwise dismiss the dialog.
     */
    override fun onShow(dialog: DialogInterface?) {
            this.dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
                { owner.onResendClicked() }
            )
    }
}
