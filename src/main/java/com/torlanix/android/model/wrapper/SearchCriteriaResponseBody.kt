/*
 * Gson model mapping the "search_criteria" array to a list of MenuSearchQueryContainer values.
 */
package com.torlanix.android.model.wrapper

import com.google.gson.annotations.SerializedName
import com.torlanix.android.model.MenuSearchQueryContainer

data class SearchCriteriaResponseBody(
    @SerializedName("search_criteria") val menuSearchQueryContainers: List<MenuSearchQueryContainer>
)
