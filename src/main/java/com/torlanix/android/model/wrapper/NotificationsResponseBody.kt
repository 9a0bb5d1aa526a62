/*
 * Gson model that reads the "activities" JSON array into the notifications list.
 */
package com.torlanix.android.model.wrapper

import com.google.gson.annotations.SerializedName
import com.torlanix.android.model.Notification

data class NotificationsResponseBody(
        @SerializedName("activities") val notifications: List<Notification>
)
