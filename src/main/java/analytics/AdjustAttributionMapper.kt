/*
 * Turns SDK, location and model values into the shapes the app sends or stores: an attribution
 * record with no nulls, "lat"/"lng" string maps, text/plain request bodies, and new follow, clip
 * and count objects built from the old state. The toggles and count helpers accept null receivers
 * and treat them as unfollowed, unclipped or zero. They return fresh instances and leave the
 * receiver as it was. The AdjustAttributionMapper object forwards to the same extensions.
 */
package analytics

import android.location.Location
import android.os.Parcelable
import com.adjust.sdk.AdjustAttribution
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.AdjustUserAttribution
import com.torlanix.android.model.Count
import com.torlanix.android.model.HashtagMe
import com.torlanix.android.model.MenuMe
import com.torlanix.android.model.UserMe
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

    /**
     * Every nullable attribution field becomes an empty string, so the record never holds null;
     * the given advertising id fills advertisingIdentifier.
     */
    fun AdjustAttribution.toUserAttribution(authToken: String) = AdjustUserAttribution(
        advertisingIdentifier = authToken,
        trackerName = trackerName ?: "",
        adid = adid ?: "",
        creative = creative ?: "",
        clickLabel = clickLabel ?: "",
        network = network ?: "",
        adgroup = adgroup ?: "",
        trackerToken = trackerToken ?: "",
        campaign = campaign ?: ""
    )

    /**
     * Coordinates use Double.toString, so a latitude of 35.0 is sent as "35.0", not "35".
     */
    fun Location.toMap(): Map<String, String> =
        mapOf("lat" to latitude.toString(), "lng" to longitude.toString())

    fun LatLng.toMap(): Map<String, String> =
        mapOf("lat" to latitude.toString(), "lng" to longitude.toString())

    /**
     * Keys are kept as given, and each value becomes its own text/plain body, one per multipart
     * field.
     */
    fun Map<String, String>.toTextPlainBodies(): Map<String, RequestBody> =
        mapValues { (_, v) ->
            v.toRequestBody("text/plain".toMediaType())
        }

    /**
     * A null Count or a null original both read as "0", the same case in which originalOrZero
     * gives 0L.
     */
    fun Count?.toStr(): String = this?.original?.toString() ?: "0"

    fun Count?.originalOrZero(): Long = this?.original ?: 0L

    fun Count?.increment(): Count = Count(originalOrZero() + 1L)
    /**
     * The result is clamped at zero: 5 becomes 4, and 0 or null stays 0, so a count never goes
     * negative.
     */
    fun Count?.decrement(): Count = Count(maxOf(0L, originalOrZero() - 1L))

    /**
     * A null receiver counts as unfollowed, so the first toggle always gives a followed UserMe.
     */
    fun UserMe?.toggleUserFollow(): UserMe =
        if (this?.followed == true) UserMe(false)
        else UserMe(true)

    fun HashtagMe?.toggleHashtagFollow(): HashtagMe =
        if (this?.followed == true)
            /**
             * The count is carried over unchanged in both branches; toggling does not add or
             * remove one from it.
             */
            HashtagMe(false, this.count)
        else
            HashtagMe(true, this?.count ?: Count(0L))

    /**
     * Only clipped flips; reviewed is kept, or false when there was no MenuMe.
     */
    fun MenuMe?.toggleMenuClip(): MenuMe =
        if (this?.clipped == true) MenuMe(false, this.reviewed)
        else MenuMe(true, this?.reviewed ?: false)

    /**
     * Every matching element is replaced, not just the first, and the rest keep their order. The
     * result is List<T?> because the replacement may be null.
     */
    fun <T : Parcelable> List<T>.replaceMatching(replacement: T?, predicate: (T) -> Boolean): List<T?> =
        map { if (predicate(it)) replacement else it }

    /**
     * The mappings above, for callers that name them through AdjustAttributionMapper.
     */
    object AdjustAttributionMapper {
        /**
         * toUserAttribution and toAdjustUserAttribution give the same record for the same
         * arguments.
         */
        fun toUserAttribution(attribution: AdjustAttribution, advertisingId: String) =
            attribution.toUserAttribution(advertisingId)

        fun toAdjustUserAttribution(attribution: AdjustAttribution, advertisingId: String) =
            attribution.toUserAttribution(advertisingId)

        fun latLngToMap(latLng: LatLng): Map<String, String> = latLng.toMap()
    }
