/*
 * Moshi model for a followed user; UserFollowJsonAdapter rejects JSON that omits any field or sets
 * it to null.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFollow(
    @Json(name = "avatar") val avatar: String,
    @Json(name = "id") val id: Long,
    @Json(name = "me") val me: UserMe,
    @Json(name = "name") val name: String,
    @Json(name = "username") val username: String,
)
