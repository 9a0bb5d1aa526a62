/*
 * Holds a shop id and name pair that Moshi maps from JSON and Android can pass between components
 * as a Parcelable.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShopSelection(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String
) : Parcelable
