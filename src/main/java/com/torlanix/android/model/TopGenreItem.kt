/*
 * Gson-mapped entry in a TopGenre's contents, with an id, a nullable name and nullable cover
 * images.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class TopGenreItem(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String?,

    @SerializedName("cover_images")
    val coverImages: Photo?
)
