/*
 * Holds one page of followed users together with its pagination data, as read from JSON.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowingsResponseBody(
    @Json(name = "followings") val followings: List<UserFollow>,
    @Json(name = "pagination") val pagination: Pagination
)
