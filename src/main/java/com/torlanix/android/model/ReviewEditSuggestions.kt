/*
 * Bundles hashtag, shop and menu suggestion lists, each empty by default.
 */
package com.torlanix.android.model

data class ReviewEditSuggestions(
    val popupHashtags: List<Hashtag> = emptyList(),
    val hashtagSuggestions: List<Hashtag> = emptyList(),
    val shopSuggestions: List<Shop> = emptyList(),
    val menuSuggestions: List<Menu> = emptyList()
)
