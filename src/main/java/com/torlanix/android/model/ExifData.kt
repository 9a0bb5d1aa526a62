/*
 * Holds the location and capture time read from a photo's EXIF data. It turns them into a map
 * position, an ISO-8601 timestamp string or a JSON request body, and builds each of these on its
 * own from the same fields.
 */
package com.torlanix.android.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class ExifData(
    val latitude: Double?,
    val longitude: Double?,
    val dateTimeOriginal: String?,
    val offsetTimeOriginal: String?
) {
    fun toAteAtOrNull(): String? {
        return try {
            // Expects EXIF text like 2021:03:05 14:07:09; a null or malformed value throws, and
            // the outer catch returns null.
            val localDateTime = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss")
                .parse(dateTimeOriginal!!, LocalDateTime.FROM)!!
            // With offset +09:00, the example becomes 2021-03-05T14:07:09.000+09:00; a null or
            // unparseable offset falls back to the device's default zone, and a zero offset prints
            // as Z.
            val offsetDateTime = try {
                OffsetDateTime.of(localDateTime, ZoneOffset.of(offsetTimeOriginal!!))
            } catch (e: Exception) {
                val zonedDateTime = ZonedDateTime.ofLocal(
                    localDateTime,
                    ZoneId.systemDefault(),
                    null
                )
                OffsetDateTime.of(
                    zonedDateTime.toLocalDateTime(),
                    zonedDateTime.offset
                )
            }
            DateTimeFormatter
                .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                .format(offsetDateTime)
        } catch (e: Exception) {
            null
        }
    }

    fun toRequestBody(): RequestBody {
        val gpsBody = GpsBody(latitude, longitude)
        val exifBody = ExifBody(
            dateTimeOriginal = dateTimeOriginal,
            offsetTimeOriginal = offsetTimeOriginal
        )
        val exifRequestBody = ExifRequestBody(
            gpsData = gpsBody,
            exifData = exifBody
        )
        return exifRequestBody.run {
            // A new Moshi is built on every call, and the body nests the fields under the {GPS}
            // and {Exif} keys.
            Moshi.Builder().build()
                .adapter(ExifRequestBody::class.java)
                .toJson(exifRequestBody)
        }.toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    }

    fun latLngOrNull(): LatLng? {
        // Needs both coordinates; either one alone gives null.
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            null
        }
    }
}
