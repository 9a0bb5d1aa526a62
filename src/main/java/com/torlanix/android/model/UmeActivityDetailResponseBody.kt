/*
 * Wraps a single UmeActivityDetail read from the JSON key activity.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UmeActivityDetailResponseBody(
    @Json(name = "activity") val umeActivityDetail: UmeActivityDetail
)
