/*
 * Posts the Adjust attribution together with the advertising id through the worker's API service.
 * Nothing here catches failures, so they reach the caller.
 */
package app.device.jobs

import analytics.AdjustAttributionMapper
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.torlanix.android.service.AdUserAttributionsSenderWorker

class AdUserAttributionsUploadJob(
    private val worker: AdUserAttributionsSenderWorker
) {

    suspend fun run() {
        val attribution = Adjust.getAttribution()

        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(worker.context)

        // A null advertising id is sent as an empty string.
        val attributions = AdjustAttributionMapper.toAdjustUserAttribution(attribution, advertisingIdInfo.id.orEmpty())
        worker.usersRepository.apiService.postAdUserAttributions(attributions)
    }
}
