/*
 * Holds one shop result read from snake_case JSON keys; toShopSelection keeps only its id and name
 * and drops the source id, address and menu count.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopSuggestion(
    @Json(name = "shop_id")
    val shopId: Long,
    @Json(name = "source_id")
    val sourceId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "menu_count")
    val menuCount: Long
) {
    fun toShopSelection() = ShopSelection(id = shopId, name = name)
}
