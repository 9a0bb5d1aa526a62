/*
 * Holds the single V4Review that a response carries under the JSON key "review".
 */
package com.torlanix.android.model.wrapper

import com.torlanix.android.model.V4Review
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V4ReviewResponseBody(
    @Json(name = "review") val review: V4Review
)
