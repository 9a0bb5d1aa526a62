/*
 * Moshi-mapped, parcelable review whose helpers turn raw API strings into a location, a timestamp
 * and an edit-screen model. toReviewEditUiModel reuses latLng and also builds photo URIs, a
 * reformatted date and defaulted score, comment and price.
 */
package com.torlanix.android.model

import android.net.Uri
import android.os.Parcelable
import analytics.ImageUrlHelper
import app.model.types.PublishedState
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dates.DateParser
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class V4Review(
    @Json(name = "id") val id: Long,
    @Json(name = "score") val score: String?,
    @Json(name = "comment") val comment: String?,
    @Json(name = "menu") val menu: MenuSelection?,
    @Json(name = "menu_price") val menuPrice: Long?,
    @Json(name = "shop") val shop: ShopSelection?,
    @Json(name = "photo_coordinates") val photoCoordinates: Coordinates?,
    @Json(name = "ate_at") val ateAt: String?,
    @Json(name = "photo") val photo: String?
) : Parcelable {
    fun latLng(): LatLng? {
        // If either coordinate is missing, the result is null. After the first return,
        // photoCoordinates is known to be non-null, so the next line reads it without a safe call.
        val latitude = photoCoordinates?.lat ?: return null
        val longitude = photoCoordinates.lng ?: return null
        return LatLng(latitude, longitude)
    }

    /**
     * An empty ateAt is treated like null and is not passed to the parser.
     */
    fun ateAtEpochSecond(): Long? =
        ateAt?.takeUnless { it.isEmpty() }?.let { DateParser.toEpochSecond(it) }

    fun toReviewEditUiModel(
            publishedState: PublishedState
    ): ReviewEditUiModel {
        return ReviewEditUiModel(
            reviewId = id,
            publishedState = publishedState,
            photo = photo?.let { uri ->
                val thumbUri = Uri.parse(ImageUrlHelper.imageUrl(uri, 1))
                // Both URIs come from the same photo path with different ImageUrlHelper arguments.
                val smallUri = Uri.parse(ImageUrlHelper.imageUrl(uri, 6))
                ReviewEditPhoto(thumbUri, smallUri, false)
            },
            photoLatLng = latLng(),
            ateAt = ateAt?.let {
                // Unlike ateAtEpochSecond, this passes an empty ateAt to the formatter.
                DateParser.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            },
            score = score?.toFloatOrNull() ?: 0f,
            comment = comment.orEmpty(),
            price = menuPrice?.toString().orEmpty(),
            menuSelection = menu,
            shopSelection = shop
        )
    }
}
