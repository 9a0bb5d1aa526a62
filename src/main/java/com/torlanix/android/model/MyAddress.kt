/*
 * Holds lat, lng and address_name from JSON; its Moshi adapter treats all three as required.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyAddress(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "address_name") val addressName: String,
)
