/*
 * Wires the sign-in form's buttons to the hosting activity, which must implement LoginNavigator.
 * The save button hands the typed email and password to attemptLogin. The other buttons start the
 * alternative logins or the password reset screen, and the toolbar arrow pops the navigator's back
 * stack.
 */
package app.passwordreset

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.databinding.ButtonsFormBindingBase
import app.viewbinding.viewBinding
import com.torlanix.android.R
import com.torlanix.android.ui.users.login.signin.PasswordResetActivity
import dagger.hilt.android.AndroidEntryPoint
import navigation.LoginNavigator

/**
 * Email sign-in for members. The form only collects the input; the hosting activity checks it and
 * runs the login, so this fragment holds no state of its own.
 */
@AndroidEntryPoint
class SignInFragment : SignInFragmentBase() {
    // fragment_sign_in: editTextName is the email field, editTextDescription the password field,
    // buttonSave logs in, buttonCancel is LINE, buttonConfirm World ID, buttonDelete the reset link.
    private val formBinding: ButtonsFormBindingBase by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement LoginNavigator.
        val navigator = requireActivity() as LoginNavigator

        formBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_gray_24dp)
        formBinding.toolbar.setNavigationOnClickListener { navigator.popBackStack() }

        // Null input is sent as an empty string, which the activity's checks then refuse.
        formBinding.buttonSave.setOnClickListener {
            // The fields are read at click time, so the latest edits are always sent.
            navigator.attemptLogin(
                formBinding.editTextName.text?.toString() ?: "",
                formBinding.editTextDescription.text?.toString() ?: "",
            )
        }
        formBinding.buttonCancel.setOnClickListener { navigator.launchLineLogin() }

        // As on the sign-up screen, World ID is offered only on Android 8.0 and later.
        formBinding.buttonConfirm.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // The listener is set even when the button is hidden; a gone view takes no clicks.
        formBinding.buttonConfirm.setOnClickListener { navigator.launchWorldIdLogin() }

        formBinding.buttonDelete.setOnClickListener {
            // Fetched at click time; requireActivity throws IllegalStateException if the fragment
            // is no longer attached by then.
            val activity = requireActivity()
            activity.startActivity(Intent(activity, PasswordResetActivity::class.java))
        }
    }
}
