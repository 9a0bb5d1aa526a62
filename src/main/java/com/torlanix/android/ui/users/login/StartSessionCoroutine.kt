/*
 * Starts a verification session for login and reports its progress through the view model's state
 * flow. Each call resets state to Idle, creates the session on the IO dispatcher, and builds the
 * session URL with an https deep link taken from string resources. It then publishes that URL and,
 * if the com.worldcoin package is installed, mirrors every status the session emits into state.
 * Failures other than cancellation end in LoginState.Error, are logged and are sent to
 * Crashlytics.
 */
package com.torlanix.android.ui.users.login

import android.content.pm.PackageManager
import android.net.Uri
import app.config.AppContext
import app.model.worldIdBridge
import app.model.VerificationLevel as VerificationMethod
import app.model.VerificationSession
import com.torlanix.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

internal class StartSessionCoroutine(
        private val viewModel: WorldIdLoginViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Clears any Error or monitoring state left by an earlier call before new work starts.
            viewModel._state.update { LoginState.Idle }
            val session =
                    withContext(Dispatchers.IO) {
                        val requestedIdentity = "app_00000000000000000000000000000000"

                        val request = AppContext(requestedIdentity)
                        // If the identity lacks the app_ prefix, require throws
                        // IllegalArgumentException, which the outer catch turns into
                        // LoginState.Error.
                        require(requestedIdentity.startsWith("app_")) { "Invalid App ID" }
                        VerificationSession.create(
                                request,
                                "auth_action",
                                VerificationMethod.DEVICE,
                                worldIdBridge(),
                                "",
                                "",
                        )
                    }
            Logger2.info("Session is created: $session")
            val context = viewModel.app
            val deepLink =
                    Uri.Builder()
                            .scheme("https")
                            .authority(context.getString(R.string.deep_link_host))
                            .path(context.getString(R.string.auth_callback_path))
                            .build()
                            .toString()
            // appendQueryParameter encodes the deep link and keeps any query the session URL
            // already has, so a URL ending in ?a=1 becomes ?a=1&return_to=https%3A%2F%2F...
            val url =
                    Uri.parse(session.buildUrl().toString())
                            .buildUpon()
                            .appendQueryParameter("return_to", deepLink)
                            .build()
                            .toString()
            viewModel._error.update { url }
            Logger2.info("Url is generated: $url")

            // Without the package the flow stops at Dismissed and status is never observed, though
            // the URL has already been published and logged.
            try {
                viewModel.app.packageManager.getPackageInfo("com.worldcoin", 0x00000001)
            } catch (e: PackageManager.NameNotFoundException) {
                Logger2.info("WorldApp is not installed")
                viewModel._state.update { LoginState.Dismissed }
                return
            }
            // Suspends until the status flow completes. Each status replaces state, because the
            // inner lambda ignores its own argument and uses the collected it.
            session.observeStatus().collect {
                viewModel._state.update { _ -> LoginState.MonitoringSessionStatus(it) }
                Logger2.info("Status is updated: $it")
            }
        } catch (e: CancellationException) {
            // Cancellation ends the session without reporting an error
        } catch (t: Exception) {
            viewModel._state.update { LoginState.Error(t) }
            Logger2.error(t)
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
