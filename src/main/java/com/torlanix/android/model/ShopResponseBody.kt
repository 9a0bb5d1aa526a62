/*
 * Wraps a single V4Shop under the JSON key "shop" for Moshi.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopResponseBody(
    @Json(name = "shop") val shop: V4Shop
)
