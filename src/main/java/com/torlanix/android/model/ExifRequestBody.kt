/*
 * Wraps the GPS and EXIF parts under the keys {GPS} and {Exif}; either may be null.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExifRequestBody(
    @Json(name = "{GPS}")
    val gpsData: GpsBody?,

    @Json(name = "{Exif}")
    val exifData: ExifBody?
)
