/*
 * Pairs a Pagination object with the V4Review drafts under "review_drafts"; Moshi requires both
 * keys when reading.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.torlanix.android.model.Pagination
import com.torlanix.android.model.V4Review

@JsonClass(generateAdapter = true)
data class ReviewDraftsResponseBody(
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "review_drafts") val reviewDrafts: List<V4Review>
)
