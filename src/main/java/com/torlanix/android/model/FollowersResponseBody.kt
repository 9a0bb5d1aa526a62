/*
 * Carries one page of followers with its pagination details; both keys are required when read from
 * JSON.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowersResponseBody(
    @Json(name = "followers")
    val followers: List<UserFollow>,
    @Json(name = "pagination")
    val pagination: Pagination
)
