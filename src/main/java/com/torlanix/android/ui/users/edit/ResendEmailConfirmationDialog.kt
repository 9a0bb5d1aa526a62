/*
 * Asks the user to confirm a pending email address and lets them request the confirmation mail
 * again, in a dialog that cannot be cancelled. The view model's state flow drives a separate
 * progress dialog. Loading shows it, while Idle, Success and Error hide it. Success tells the host
 * activity through OnEmailConfirmedListener and then closes this dialog. Error shows an error
 * dialog and resets the state to Idle. newInstanceWithEmail supplies the address that goes into
 * the message.
 */
package com.torlanix.android.ui.users.edit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.users.edit.DialogShowListener
import app.users.edit.UserEditFragmentBase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import analytics.ErrorDialogs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ResendEmailConfirmationDialog : UserEditFragmentBase() {
    interface OnEmailConfirmedListener {
        fun onConfirmed()
    }

    private val viewModel: ResendEmailConfirmationViewModel by viewModels()
    /**
     * Assigned at the start of onCreateDialog, before the state collector starts, so every state
     * branch can use it.
     */
    private lateinit var progressDialog: AlertDialog

    /**
     * The dialog's positive button: sends the confirmation mail again.
     */
    fun onResendClicked() {
        viewModel.resend()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        progressDialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()
        viewModel.state.onEach {
            when (it) {
                is UpdateRequestState.Idle -> {
                    progressDialog.dismiss()
                }

                is UpdateRequestState.Loading -> {
                    progressDialog.show()
                }

                is UpdateRequestState.Success -> {
                    progressDialog.dismiss()
                    (activity as? OnEmailConfirmedListener)?.onConfirmed()
                    // The listener is called before dismiss, while activity is still attached.
                    dismiss()
                }

                is UpdateRequestState.Error -> {
                    progressDialog.dismiss()
                    ErrorDialogs.showError(
                        requireContext(),
                        it.e
                    )
                    // A StateFlow does not emit a value equal to its current one. Going back to
                    // Idle lets a later identical Error arrive as a new emission and show its
                    // error again.
                    viewModel.mutableState.update { UpdateRequestState.Idle }
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)

        // Back presses and outside taps cannot close the dialog, so it closes only through its
        // buttons or a successful resend.
        isCancelable = false
        val message = getString(R.string.confirm_email_body, viewModel.unconfirmedEmail)
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.confirm_email_title)
            .setMessage(message)
            .setPositiveButton(R.string.resend_confirmation_email, null)
            .setNegativeButton(R.string.close, null)
            .create()

        alertDialog.setOnShowListener(DialogShowListener(alertDialog, this))

        return alertDialog
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * The view model reads the address under "unconfirmed_email".
         */
        fun newInstanceWithEmail(email: String): ResendEmailConfirmationDialog {
            val fragment = ResendEmailConfirmationDialog()
            fragment.arguments = Bundle().apply { putString("unconfirmed_email", email) }
            return fragment
        }
    }
}
