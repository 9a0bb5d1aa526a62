/*
 * Holds a titled list of menus as parsed from JSON by Gson, along with its thumbnails and the
 * search query behind its contents. Two derived flags read raw fields: prefetch is true for any
 * positive value, and the current-location case is keyed by a fixed id. The class writes toString,
 * equals and hashCode by hand over the same nine fields. A new field therefore has to be added to
 * all three so that equal objects still hash alike.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * メニューのリスト。
 */
data class MenuList(
        /** ID */
        @SerializedName("id")
        val id: Long,
        /** リストのタイプ */
        @SerializedName("list_type")
        val listType: String,
        @SerializedName("title")
        val title: String?,
        /** サブタイトル  */
        @SerializedName("subtitle")
        val subtitle: String?,
        /** 説明文  */
        @SerializedName("description")
        val description: String?,
        /** 詳細説明文 */
        @SerializedName("detail_description")
        val detailDescription: String?,
        /** サムネイル画像 */
        @SerializedName("thumbnails")
        val thumbnails: List<String>,
        /** 画像のプリフェッチ */
        @SerializedName("image_prefetched")
        val imagePrefetched: Long,
        /** メニュー検索クエリ */
        @SerializedName("menu_search_query")
        val searchQuery: SearchQuery
) {
    /**
     * 画像がプリフェッチ済みかを取得する。
     * @return プリフェッチ済みの場合はtrue
     */
    val isImagePrefetched: Boolean
        get() = imagePrefetched > 0

    /**
     * 現在地からのページかの判定を行う。
     * @return 現在地からの場合はtrue、それ以外はfalse。
     */
    val currentLocationStyle: Boolean
        get() = LIST_ID_FOR_CURRENT_LOCATION == id

    /**
     * Nullable text fields print as the word null, because StringBuilder appends a null value that
     * way.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MenuList(id=").append(id)
        sb.append(", listType=").append(listType)
        sb.append(", title=").append(title)
        sb.append(", subtitle=").append(subtitle)
        sb.append(", description=").append(description)
        sb.append(", detailDescription=").append(detailDescription)
        sb.append(", thumbnails=").append(thumbnails)
        sb.append(", imagePrefetched=").append(imagePrefetched)
        sb.append(", searchQuery=").append(searchQuery)
        sb.append(")")
        return sb.toString()
    }

    /**
     * Fields are compared one by one with ==, so thumbnails compare by list contents and
     * searchQuery compares by its own equals. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MenuList) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (listType != other.listType) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (detailDescription != other.detailDescription) {
            return false
        }
        if (thumbnails != other.thumbnails) {
            return false
        }
        if (imagePrefetched != other.imagePrefetched) {
            return false
        }
        if (searchQuery != other.searchQuery) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Each Long is folded into an Int by xoring its high 32 bits into the low ones, as
        // Long.hashCode does; for id 1 the term is 1. Null text fields add 0, matching equals,
        // which treats two nulls as equal.
        result = 31 * result + (id xor id.ushr(32)).toInt()
        result = 31 * result + (listType.hashCode())
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (detailDescription?.hashCode() ?: 0)
        result = 31 * result + (thumbnails.hashCode())
        result = 31 * result + (imagePrefetched xor imagePrefetched.ushr(32)).toInt()
        result = 31 * result + (searchQuery.hashCode())
        return result
    }

    /**
     * currentLocationStyle treats only the list whose id equals this constant as the
     * current-location list.
     */
    companion object {
        /** 現在地からのリストのID */
        private val LIST_ID_FOR_CURRENT_LOCATION: Long = 1
    }
}
