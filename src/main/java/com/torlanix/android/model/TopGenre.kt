/*
 * Gson-mapped genre with an id, nullable code, title and type strings, and the TopGenreItem
 * entries it contains.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class TopGenre(
    @SerializedName("id")
    val id: Long,

    @SerializedName("code")
    val code: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("contents")
    val contents: List<TopGenreItem> = emptyList()
)
