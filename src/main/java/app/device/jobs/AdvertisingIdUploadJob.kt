/*
 * Sends the advertising id passed in, labelled "AAID", together with the stored device id to the
 * server through the worker's API service. Any exception is logged rather than rethrown.
 */
package app.device.jobs

import com.torlanix.android.service.AdvertisingIdSenderWorker
import logging.Logger

class AdvertisingIdUploadJob(
    private val worker: AdvertisingIdSenderWorker,
    private val advertisingId: String
) {

    suspend fun run() {
        try {
            val deviceId = worker.prefsRepository.getStoredDeviceId()
            worker.usersRepository.apiService.postAdvertisingId(
                advertisingIdLabel = "AAID",
                advertisingId = advertisingId,
                deviceId = deviceId
            )
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
