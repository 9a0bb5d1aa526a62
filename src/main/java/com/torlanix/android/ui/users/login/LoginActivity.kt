/*
 * Runs the login screen, which can sign in three ways: email and password, LINE, or a proof
 * returned by WorldIdLoginActivity. Each way ends in a call to the view model's login with its own
 * ProofOutcome variant. The collector started in onCreate turns each state into UI: it shows or
 * hides the progress dialog, opens an error dialog, or moves to the main or user setup screen.
 * Failed validation writes an Error straight into the view model's uiState, so those errors go
 * through the same collector as server failures.
 */
package com.torlanix.android.ui.users.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import analytics.ErrorDialogs
import analytics.isValidEmail
import app.domain.ProofOutcome
import app.passwordreset.SignInFragment
import app.signup.SignUpFragment
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.linecorp.linesdk.internal.EncryptorHolder
import com.torlanix.android.R
import com.torlanix.android.model.ProofResult
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import com.torlanix.android.model.ValidationException
import com.torlanix.android.ui.MainActivity
import com.torlanix.android.ui.users.setup.UserSetupActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.util.concurrent.Executors
import navigation.LoginNavigator

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(R.layout.activity_login), LoginNavigator {
    private val viewModel: LoginViewModel by viewModels()
    lateinit var progressDialog: AlertDialog

    companion object {}

    override fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Validation errors never reach the view model's login; they go through the collector in
     * onCreate, which shows the dialog and then resets to Idle. Only passwords shorter than six
     * characters are rejected, so a 6-character password passes and a 5-character one does not.
     */
    override fun attemptLogin(email: String, password: String) {
        if (!isValidEmail(email)) {
            val error = ValidationException(R.string.message_validation_email)
            viewModel.uiState.update { UpdateRequestState.Error(error) }
        } else if (password.length < 6) {
            val error = ValidationException(R.string.message_validation_password)
            viewModel.uiState.update { UpdateRequestState.Error(error) }
        } else {
            viewModel.login(ProofOutcome.TextPair(email, password))
        }
    }

    override fun launchLineLogin() {
        val channelId = getString(R.string.line_channel_id)
        val params = LineAuthenticationParams.Builder()
            .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
            .build()
        val config = LineAuthenticationConfig.Builder(channelId, this).build()

        EncryptorHolder.initializeOnWorkerThread(applicationContext)

        Intent(this, LineAuthenticationActivity::class.java).apply {
            putExtra("authentication_config", config)
            putExtra("authentication_params", params)
            lineLoginLauncher.launch(this)
        }
    }

    /**
     * A missing intent or missing extra becomes an error result, so the result is never null; only
     * a successful login with both tokens reaches the view model.
     */
    private val lineLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val loginResult = when (val callbackIntent = result.data) {
            null -> LineLoginResult.internalError("Callback intent is null")
            else -> IntentCompat.getParcelableExtra(callbackIntent, "authentication_result", LineLoginResult::class.java)
                ?: LineLoginResult.internalError("Authentication result is not found.")
        }
        // Any other response code is dropped with no dialog, including a cancel and the two
        // internal errors built above.
        if (loginResult.responseCode == LineApiResponseCode.SUCCESS) {
            val accessToken: String? = loginResult.lineCredential?.accessToken?.tokenString
            val idToken: String? = loginResult.lineIdToken?.rawString
            // If either token is missing, nothing happens and the screen stays as it was.
            if (accessToken != null && idToken != null) {
                viewModel.login(ProofOutcome.AltTextPair(accessToken, idToken))
            }
        }
    }

    private val worldIdLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // RESULT_OK carries the proof under "proof_result"; a cancelled proof flow shows an
        // authentication error instead of logging in, and any other code is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let {
                    IntentCompat.getSerializableExtra(it, "proof_result", ProofResult::class.java)
                        ?.let { proofResult -> viewModel.login(ProofOutcome.ResultOutcome(proofResult)) }
                }
            }
            Activity.RESULT_CANCELED -> ErrorDialogs.show(this, R.string.message_authentication_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A StateFlow gives its current value to a new collector at once, so this block runs as
        // soon as collection starts, not only on later changes.
        viewModel.uiStateFlow.onEach { uiState ->
            when (uiState) {
                is UpdateRequestState.Idle -> progressDialog.dismiss()
                is UpdateRequestState.Loading -> progressDialog.show()
                is UpdateRequestState.Success -> {
                    progressDialog.dismiss()
                    // The cast holds only while the view model puts the login use case's result
                    // into Success; any other type would throw here.
                    val user = uiState.data as User
                    // Users who came through the sign-in fragment always go to the main screen. On
                    // the sign-up path, a user whose gender or birthday is empty goes to setup,
                    // which gets the current values first.
                    if (supportFragmentManager.findFragmentByTag("sign_in") != null
                        || !user.isGenderOrBirthdayEmpty()
                    ) {
                        MainActivity.Launcher.launch(this)
                    } else {
                        UserSetupActivity.UserSetupLauncher.launch(
                            this,
                            user.gender,
                            user.birthday,
                            false
                        )
                    }
                }
                is UpdateRequestState.Error -> {
                    progressDialog.dismiss()
                    ErrorDialogs.showError(this, uiState.e)
                    // The view model outlives the activity. If Error stayed in the state, an
                    // activity rebuilt after a configuration change would collect it again and
                    // show the same dialog twice.
                    viewModel.uiState.update { UpdateRequestState.Idle }
                }
            }
        }.launchIn(lifecycleScope)

        // After recreation, the fragment manager restores its fragments by itself. Replacing here
        // again would throw away the restored sign-up or sign-in fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, SignUpFragment(), "sign_up")
                .commit()
        }
    }

    /**
     * The back stack entry lets popBackStack return to sign-up. The "sign_in" tag is what the
     * Success branch checks to skip user setup.
     */
    override fun showSignInFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, SignInFragment(), "sign_in")
            .addToBackStack(null)
            .commit()
    }

    /**
     * The result comes back through worldIdLoginLauncher.
     */
    override fun launchWorldIdLogin() {
        worldIdLoginLauncher.launch(Intent(this, WorldIdLoginActivity::class.java))
    }
}
