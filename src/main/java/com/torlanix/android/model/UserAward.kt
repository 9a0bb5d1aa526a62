/*
 * Holds one award entry that Gson fills from the JSON keys named in each SerializedName, and that
 * Parcelize lets travel between Android components.
 */
package com.torlanix.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; each string may be null.
 */
@Parcelize
data class UserAward(
        @JvmField
        @SerializedName("id")
        val id: Long,
        @JvmField
        @SerializedName("code")
        val code: String?,
        @JvmField
        @SerializedName("from")
        val from: String?,
        @JvmField
        @SerializedName("to")
        val to: String?,
        @JvmField
        @SerializedName("type")
        val type: String?,
        @JvmField
        @SerializedName("title")
        val title: String?,
        @JvmField
        @SerializedName("banner_url")
        val bannerUrl: String?
) : Parcelable
