/*
 * Shows a dialog that cannot be dismissed and that says a confirmation email was sent to the
 * address given in its arguments. Its close button finishes the hosting activity.
 */
package app.users.edit

import android.app.Dialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlanix.android.R

class ConfirmationEmailDialogFragment : AccountSettingsFragmentBase() {

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
            // If the "email" argument is missing, creating the dialog throws
            // IllegalArgumentException, so build the fragment through newInstanceWithEmail.
            val email: String = requireArguments().getString("email") ?: throw IllegalArgumentException("SET EMAIL")
        val text: String = resources.getString(R.string.confirmation_email_sent, *listOf(email).toTypedArray())
            // The fragment and the builder are both set non-cancelable, so back presses and
            // outside taps are ignored and close is the only way out.
            isCancelable = false
            return MaterialAlertDialogBuilder(requireActivity()).apply {
                setMessage(text)
                setCancelable(false)
                setPositiveButton(R.string.close) { _, _ -> requireActivity().finish() }
            }.create()
        }

    companion object {
        /**
         * The dialog reads the address under "email".
         */
        fun newInstanceWithEmail(email: String): ConfirmationEmailDialogFragment {
            val fragment = ConfirmationEmailDialogFragment()
            fragment.arguments = android.os.Bundle().apply { putString("email", email) }
            return fragment
        }
    }
}
