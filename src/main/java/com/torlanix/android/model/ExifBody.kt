/*
 * Carries nullable original EXIF capture time and offset strings, which Moshi maps to their JSON
 * keys.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExifBody(
    @Json(name = "DateTimeOriginal") val dateTimeOriginal: String?,
    @Json(name = "OffsetTimeOriginal") val offsetTimeOriginal: String?,
)
