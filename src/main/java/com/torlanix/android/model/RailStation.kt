/*
 * A station with a numeric id and an optional name, parcelable and mapped to id and name by both
 * Gson and Moshi.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RailStation(
    @SerializedName("id") @Json(name = "id") val id: Long,
    @SerializedName("name") @Json(name = "name") val name: String?,
) : Parcelable
