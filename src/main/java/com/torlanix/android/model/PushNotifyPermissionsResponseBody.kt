/*
 * Wraps the push_notify_permissions JSON array as a list of PushNotifyPermission entries.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotifyPermissionsResponseBody(
    @Json(name = "push_notify_permissions") val pushNotifyPermissions: List<PushNotifyPermission>,
)
