/*
 * Fetches the Firebase token and posts it to the server. Only if both steps succeed does it set
 * the "sent_device_token_to_server" flag, with a synchronous commit.
 */
package app.device.jobs

import androidx.core.content.edit
import com.torlanix.android.service.DeviceTokenUploadWorker

class DeviceTokenUploadJob(
    private val worker: DeviceTokenUploadWorker
) {

    suspend fun run() {
        try {
            val token = worker.firebaseRepository.getToken()
            worker.usersRepository.postDeviceToken(token)
        } catch (ex: Exception) {
            // Returning here keeps the flag from being set after a failure.
            return
        }

        try {
            worker.prefsRepository.sharedPreferences.edit(true) {
                putBoolean("sent_device_token_to_server", true)
            }
        } catch (e: Exception) {
            // Failures to persist the flag are ignored.
        }
    }
}
