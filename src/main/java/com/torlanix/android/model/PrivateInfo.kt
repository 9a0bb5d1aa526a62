/*
 * Holds one required Ume value, read by Moshi from the JSON key ume.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateInfo(
    @Json(name = "ume") val ume: Ume
)
