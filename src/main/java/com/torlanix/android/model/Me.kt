/*
 * Holds a user profile decoded from JSON. Each property is bound by @Json to its snake_case key,
 * and a nested PrivateInfo object sits under "private".
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the class named MeJsonAdapter for this type. No
 * property is nullable or has a default, so that adapter rejects any key that is absent or holds
 * JSON null.
 */
@JsonClass(generateAdapter = true)
data class Me(
    @Json(name = "id") val id: Long,
    @Json(name = "username") val username: String,
    @Json(name = "name") val name: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "birthday") val birthday: String,
    @Json(name = "location") val location: String,
    @Json(name = "country_id") val countryId: Long,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "comment") val comment: String,
    @Json(name = "review_count") val reviewCount: Long,
    @Json(name = "private") val privateInfo: PrivateInfo
)
