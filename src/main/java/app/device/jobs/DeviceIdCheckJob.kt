/*
 * Fetches the device id from the users repository and stores it as a Long under "device_id" in
 * shared preferences.
 */
package app.device.jobs

import androidx.core.content.edit
import com.torlanix.android.service.DeviceIdCheckerWorker

class DeviceIdCheckJob(
    private val worker: DeviceIdCheckerWorker
) {

    suspend fun run() {
        val deviceId = try {
            worker.usersRepository.getDeviceId()
        } catch (ex: Exception) {
            // A failed fetch returns before writing, so the stored value stays as it was.
            return
        }

        try {
            // Passing true commits synchronously instead of applying in the background.
            worker.prefsRepository.sharedPreferences.edit(true) {
                putLong("device_id", deviceId)
            }
        } catch (e: Exception) {
            // Failures to persist the id are ignored.
        }
    }
}
