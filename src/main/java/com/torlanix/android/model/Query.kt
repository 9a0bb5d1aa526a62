/*
 * A parcelable key/value string pair whose fields Gson reads and writes as key and value.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Query(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
) : Parcelable
