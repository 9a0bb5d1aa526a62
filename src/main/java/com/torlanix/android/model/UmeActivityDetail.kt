/*
 * Holds one activity with the same properties as UmeActivity, plus the list read from the details
 * key, and is serialised by UmeActivityDetailJsonAdapter.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except reviewId must be present and non-null when parsed.
 */
@JsonClass(generateAdapter = true)
data class UmeActivityDetail(
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "id") val id: Long,
    @Json(name = "key") val key: String,
    @Json(name = "menu_id") val menuId: Long,
    @Json(name = "photo") val photo: String,
    @Json(name = "review_id") val reviewId: Long?,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "total") val total: Long,
    @Json(name = "details") val umePointDetails: List<UmePointDetail>
)
