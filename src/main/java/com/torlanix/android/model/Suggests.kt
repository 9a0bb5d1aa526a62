/*
 * Holds suggestion groups mapped by Gson, one list per category such as rail stations, areas or
 * menu tastes, each under its snake_case JSON key. Every list is nullable, so a category absent
 * from the JSON stays null rather than empty.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class Suggests(
    @SerializedName("rail_stations") val railStations: List<MenuSearchQueryContainer>?,
    @SerializedName("states") val states: List<MenuSearchQueryContainer>?,
    @SerializedName("areas") val areas: List<MenuSearchQueryContainer>?,
    @SerializedName("tag_groups") val tagGroups: List<MenuSearchQueryContainer>?,
    @SerializedName("menu_healthinesses") val menuHealthinesses: List<MenuSearchQueryContainer>?,
    @SerializedName("menu_volumes") val menuVolumes: List<MenuSearchQueryContainer>?,
    @SerializedName("menu_tastes") val menuTastes: List<MenuSearchQueryContainer>?,
    @SerializedName("menu_ingredients") val menuIngredients: List<MenuSearchQueryContainer>?
)
