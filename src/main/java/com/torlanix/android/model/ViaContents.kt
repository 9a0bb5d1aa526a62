/*
 * Gson wrapper holding a single Hashtag read from the "hashtag" key.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class ViaContents(
    @SerializedName("hashtag") val hashtag: Hashtag
)
