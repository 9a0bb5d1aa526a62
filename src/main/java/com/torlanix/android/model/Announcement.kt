/*
 * Holds one announcement decoded by Moshi through a generated adapter, mapping snake_case JSON
 * keys such as display_type to camelCase properties, all declared non-null.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Announcement(
    @Json(name = "id") val id: Long,
    @Json(name = "image") val image: String,
    @Json(name = "display_type") val displayType: String,
    @Json(name = "user_id") val userId: Long,
    @Json(name = "link") val link: String,
    @Json(name = "award_code") val awardCode: String,
)
