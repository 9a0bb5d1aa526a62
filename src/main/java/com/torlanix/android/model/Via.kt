/*
 * Gson fills type and contents from the "type" and "contents" keys of one object.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class Via(
    @SerializedName("type") val type: String,
    @SerializedName("contents") val contents: ViaContents
)
