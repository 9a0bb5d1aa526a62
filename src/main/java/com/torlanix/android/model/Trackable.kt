/*
 * Gson-mapped Parcelable record that links an id to a menu and a review by their ids, with
 * nullable photos, description and share comment; @Parcelize generates the parcel code from the
 * constructor fields.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trackable(
    @SerializedName("id")
    val id: Long,

    @SerializedName("photos")
    val photos: Photo?,

    @SerializedName("menu_id")
    val menuId: Long,

    @SerializedName("review_id")
    val reviewId: Long,

    @SerializedName("description")
    val description: String?,

    @SerializedName("share_comment")
    val shareComment: String?,
) : Parcelable
