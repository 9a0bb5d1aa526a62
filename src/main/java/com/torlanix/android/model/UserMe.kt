/*
 * Parcelable holder of the followed flag, with field names for both Gson and Moshi, whose adapter
 * is generated.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserMe(
    @SerializedName("followed") @Json(name = "followed")
    val followed: Boolean
) : Parcelable
