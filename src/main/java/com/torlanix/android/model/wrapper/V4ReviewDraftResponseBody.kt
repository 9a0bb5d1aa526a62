/*
 * Moshi model exposing the object under "review_draft" as the single V4Review property review.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.torlanix.android.model.V4Review

@JsonClass(generateAdapter = true)
data class V4ReviewDraftResponseBody(
    @Json(name = "review_draft") val review: V4Review
)
