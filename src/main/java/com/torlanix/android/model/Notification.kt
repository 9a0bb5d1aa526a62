/*
 * Notification record read from JSON by field name; id is a primitive long, and every other field
 * is declared nullable.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class Notification(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("time_ago") val timeAgo: String?,
    @field:SerializedName("owner") val owner: Owner?,
    @field:SerializedName("trackable") val trackable: Trackable?,
)
