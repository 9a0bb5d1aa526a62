/*
 * Holds one entry of the activities list read by UmeActivitiesResponseBodyJsonAdapter; every
 * property is required except reviewId, which may be null.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class UmeActivity(
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "id") val id: Long,
    @Json(name = "key") val key: String,
    @Json(name = "menu_id") val menuId: Long,
    @Json(name = "photo") val photo: String,
    @Json(name = "review_id") val reviewId: Long?,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "total") val total: Long
)
