/*
 * Moshi response that maps "activities" to umeActivities along with pagination; the generated
 * adapter throws if either non-null field is missing.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UmeActivitiesResponseBody(
    @Json(name = "activities")
    val umeActivities: List<UmeActivity>,

    @Json(name = "pagination")
    val pagination: Pagination
)
