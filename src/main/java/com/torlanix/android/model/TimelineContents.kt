/*
 * Gson-mapped body of a timeline entry; TimelineEntry reads review only for type code 1 and
 * userSuggestions only for code 2.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName as JsonKey

data class TimelineContents(
    @field:JsonKey("title") val title: String?,
    @field:JsonKey("subtitle") val subtitle: String?,
    @field:JsonKey("thumbnails") val thumbnails: List<String>?,
    @field:JsonKey("review") val review: Review?,
    @field:JsonKey("user_suggestions") val userSuggestions: List<UserSuggestion>?,
    @field:JsonKey("menu_search_query") val searchQuery: SearchQuery?
)
