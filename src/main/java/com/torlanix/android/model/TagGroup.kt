/*
 * Parcelable model of a tag group, filled by Gson from the JSON key in each annotation; only id is
 * non-nullable.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so Count, Photo and Menu must be parcelable too.
 */
@Parcelize
data class TagGroup(
    @field:JsonKey("id") val id: Long,
    @field:JsonKey("name") val name: String?,
    @field:JsonKey("created_at") val createdAt: String?,
    @field:JsonKey("updated_at") val updatedAt: String?,
    @field:JsonKey("followers_count") val followersCount: Count?,
    @field:JsonKey("reviews_count") val reviewsCount: Count?,
    @field:JsonKey("menus_count") val menusCount: Count?,
    @field:JsonKey("cover_images") val coverImages: Photo?,
    @field:JsonKey("menus") val menus: List<Menu>?
) : Parcelable
