/*
 * A push permission entry whose key, permitted flag and title map to same-named JSON fields.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotifyPermission(
    @Json(name = "key") val key: String,
    @Json(name = "permitted") val permitted: Boolean,
    @Json(name = "title") val title: String,
)
