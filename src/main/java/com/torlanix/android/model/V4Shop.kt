/*
 * A shop model that is Parcelable and mapped to JSON keys through Moshi. It can also be built from
 * the older Shop model or reduced to a ShopSelection.
 */
package com.torlanix.android.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A shop.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class V4Shop(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: String,
    @Json(name = "coordinates") val coordinates: Coordinates?,
    @Json(name = "formatted_opening_hours") val formattedOpeningHours: List<FormattedOpeningHour>,
    @Json(name = "near_rail_stations") val nearRailStations: List<RailStation>,
    @Json(name = "permanently_closed") val permanentlyClosed: Boolean?,
    @Json(name = "tel") val tel: String,
) : Parcelable {
    /**
     * Only id and name are copied; every other field is left out of the selection.
     */
    fun toShopSelection(): ShopSelection = ShopSelection(
        id = this.id,
        name = this.name
    )

    companion object {
        /**
         * Creates a V4Shop instance from a Shop instance.
         *
         * @param shop a shop instance. Missing or unparsable values fall back to empty defaults.
         * @return a shop instance.
         */
        fun from(shop: Shop): V4Shop = V4Shop(
            id = shop.id,
            name = shop.name ?: "",
            address = shop.address ?: "",
            coordinates = (shop.lat?.toDoubleOrNull() ?: 0.0).let { lat ->
                (shop.lng?.toDoubleOrNull() ?: 0.0).let { lng ->
                    Coordinates(lat = lat, lng = lng)
                }
            },
            formattedOpeningHours = FormattedOpeningHour.from(shop.openingHours),
            nearRailStations = shop.railStations ?: listOf(),
            permanentlyClosed = null,
            tel = shop.tel ?: "",
        )
    }
}
