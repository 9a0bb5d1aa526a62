/*
 * Signs a user in by first registering the device, then posting the given proof to the matching
 * authentication call. On success it stores the signed-in flag and user id, tags the attribution
 * session with the id, and queues a one-time attribution worker. Any failure is logged and
 * reported, the preferences are cleared, and the exception is rethrown.
 */
package app.domain

import android.app.Application
import androidx.core.content.edit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.repository.AuthenticationRepository
import app.prefs.AppPreferences
import app.users.UsersRepository
import com.adjust.sdk.Adjust
import com.torlanix.android.model.User
import com.torlanix.android.service.AdUserAttributionsSenderWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2

class LoginUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val usersRepository: UsersRepository,
    private val application: Application,
    private val prefsRepository: AppPreferences,
) {
    suspend fun login(proof: ProofOutcome): User {
        return try {
            postUserDevice()

            // The ProofOutcome subtype picks the call; any other subtype throws, and the catch
            // below handles that like a failed sign-in.
            val user = when (proof) {
                is ProofOutcome.TextPair -> authenticationRepository.postSession(proof.first, proof.second)
                is ProofOutcome.AltTextPair -> authenticationRepository.postLineTokens(proof.first, proof.second)
                is ProofOutcome.ValuesOutcome -> authenticationRepository.postGuest(proof.values)
                is ProofOutcome.ResultOutcome -> authenticationRepository.postProof(proof.result)
                else -> throw IllegalArgumentException("Unknown sign-in: $proof")
            }

            // commit = true writes synchronously, so the flag and id are stored before the user is
            // returned.
            prefsRepository.sharedPreferences.edit(commit = true) { putBoolean("logged_in", true) }
            prefsRepository.sharedPreferences.edit(commit = true) { putLong("my_id", user.id) }
            Adjust.addSessionCallbackParameter("user_id", user.id.toString())

            val oneTimeWorkRequest =
                OneTimeWorkRequest.Builder(AdUserAttributionsSenderWorker::class.java)
                    .build()
            // Enqueued only after the id is saved and added to the session, so the worker runs
            // after sign-in succeeds.
            WorkManager.getInstance(application).enqueue(oneTimeWorkRequest)

            user
        } catch (e: Exception) {
            Logger2.log(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            prefsRepository.clear()
            throw e
        }
    }

    suspend fun postPasswordReset(email: String) {
        try {
            postUserDevice()
            usersRepository.postPasswordReset(email)
            // Preferences are cleared whether the reset request succeeds or fails.
            prefsRepository.clear()
        } catch (e: Exception) {
            prefsRepository.clear()
            throw e
        }
    }

    /**
     * Called first by both login and postPasswordReset, so the device id and token are stored
     * before their own server call.
     */
    suspend fun postUserDevice() {
        val userDevice = authenticationRepository.postDevice()
        prefsRepository.sharedPreferences.edit(commit = true) { putLong("device_id", userDevice.id) }
        prefsRepository.saveOauthToken(userDevice.oauthAccessToken)
    }
}
