/*
 * Runs a verification login and returns its outcome to the caller as an activity result. While the
 * activity is started, it collects two flows from its view model. The first carries a URL, which
 * it opens with ACTION_VIEW and then clears. The second carries the login state, which it maps to
 * a result and a finish. Confirmed returns RESULT_OK with a "proof_result" extra after 500 ms.
 * Failed and Error return RESULT_CANCELED. Dismissed finishes without setting a result.
 */
package com.torlanix.android.ui.users.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torlanix.android.R
import com.torlanix.android.model.ProofResult
import com.torlanix.android.model.WorldIdException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.VerificationStatus

@AndroidEntryPoint
internal class WorldIdLoginActivity :
    Hilt_WorldIdLoginActivity(R.layout.activity_world_id_login) {

    private val viewModel: WorldIdLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty callback consumes back presses, so back does nothing and the screen closes
        // only through the states handled below.
        onBackPressedDispatcher.addCallback(this) { }

        lifecycleScope.launch {
            whenStarted {
                // Each collector gets its own coroutine because collect on a StateFlow never
                // returns, so a single coroutine would never reach the second collector.
                launch {
                    viewModel.error.collect { error ->
                        error?.let {
                            // The value is the session's connect URL: the World App opens it and
                            // asks the user to verify.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            // Clearing it after opening stops the same URL being opened again
                            // when collection restarts, since a StateFlow replays its latest
                            // value.
                            viewModel.mutableError.update { null }
                        }
                    }
                }

                launch {
                    viewModel.state.collect {
                        when {
                            // Loading and Idle need no action; the activity stays on its layout.
                            it == LoginState.Loading || it == LoginState.Idle -> {
                            }
                            it is LoginState.MonitoringSessionStatus -> {
                                // Any other status leaves the activity open while monitoring
                                // continues.
                                if (it.status is VerificationStatus.Confirmed) {
                                    val intent = Intent()
                                    // The caller reads the converted proof from the result Intent
                                    // under the "proof_result" key.
                                    val proofResult = ProofResult.fromProof((it.status).proof)
                                    intent.putExtra(
                                        "proof_result",
                                        proofResult
                                    )

                                    // If lifecycleScope is cancelled during the 500 ms wait,
                                    // RESULT_OK is never set.
                                    lifecycleScope.launch {
                                        delay(500)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }
                                } else if (it.status is VerificationStatus.Failed) {
                                    setResult(Activity.RESULT_CANCELED)
                                    // The failure's error is wrapped in WorldIdException and sent
                                    // to Crashlytics as a non-fatal report.
                                    FirebaseCrashlytics.getInstance()
                                        .recordException(WorldIdException(it.status.error))
                                    finish()
                                }
                            }
                            it is LoginState.Error -> {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }
                            // With no setResult call, the caller receives Android's default
                            // RESULT_CANCELED and no data.
                            it == LoginState.Dismissed -> {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
