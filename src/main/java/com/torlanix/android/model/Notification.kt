package com.torlanix.android.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field but id is nullable, so a notification may lack an owner, a trackable or any text.
 */
data class Notification(
    @field:b_2("id") val id: Long,
    @field:b_2("key") val key: String?,
    @field:b_2("message") val message: String?,
    @field:b_2("time_ago") val timeAgo: String?,
    @field:b_2("owner") val owner: Owner?,
    @field:b_2("trackable") val trackable: Trackable?,
)
