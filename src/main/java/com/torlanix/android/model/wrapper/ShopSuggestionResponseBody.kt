/*
 * Carries shop suggestions plus the "session_token" string returned alongside them; Moshi requires
 * both keys on read.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.torlanix.android.model.ShopSuggestion

@JsonClass(generateAdapter = true)
data class ShopSuggestionResponseBody(
        @Json(name = "shop_suggestions") val shopSuggestions: List<ShopSuggestion>,
        @Json(name = "session_token") val sessionToken: String
)
