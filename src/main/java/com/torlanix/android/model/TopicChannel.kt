/*
 * Topic channel read from JSON by Gson field names; @Parcelize makes it Parcelable so it can go in
 * a Bundle, and every field except id may be null.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicChannel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("check_code")
    val checkCode: String?
) : Parcelable
