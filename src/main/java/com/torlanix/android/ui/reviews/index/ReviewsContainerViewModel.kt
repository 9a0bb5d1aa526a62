/*
 * Reads the screen's title, search queries and description from the saved state and, when the
 * search is by exactly one hashtag, starts fetching that hashtag at creation. hashtagSource and
 * followedHashtag both return hashtagFlow itself, so a value written through one is seen through
 * the others.
 */
package com.torlanix.android.ui.reviews.index

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hashtags.HashtagsRepository
import app.reviews2.fetchHashtagCoroutine
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.SearchQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The reviews screen of a hashtag, a tag group or a topic list: its title, the queries that its
 * reviews are searched by, the description above them, and, for a single hashtag, that hashtag
 * with its follow state.
 */
class ReviewsContainerViewModel(
    val hashtagsRepository: HashtagsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val title: String = savedStateHandle["title"] ?: ""

    /**
     * A missing extra throws here, so neither this view model nor the screen reading it can be
     * created without queries.
     */
    val searchQueries: List<SearchQuery> = savedStateHandle["search_queries"]
        ?: throw IllegalArgumentException("set search queries")

    /** The text shown above the reviews; empty when there is none. */
    val query: String = savedStateHandle["description"] ?: ""

    /** The hashtag searched by, once fetched; null for other searches. */
    val hashtagFlow = MutableStateFlow<Hashtag?>(null)

    val hashtagSource: StateFlow<Hashtag?> get() = hashtagFlow

    /** The same hashtag, as the follow button flips it before the request. */
    val followedHashtag: MutableStateFlow<Hashtag?> get() = hashtagFlow

    init {
        // Only a search by exactly one hashtag shows that hashtag's header.
        val hashtagName = searchQueries.singleOrNull()
            ?.takeIf { it.type == "hashtag" }
            ?.queries?.firstOrNull()?.value
        // Example: a single query of type hashtag whose first value is a name fetches that name;
        // two queries, another type or no values give null, and nothing is fetched.
        if (hashtagName != null) {
            viewModelScope.launch {
                try {
                    fetchHashtagCoroutine(this@ReviewsContainerViewModel, hashtagName)
                } catch (e: Exception) {
                    // Without the hashtag the reviews still show, only the header stays away.
                    Logger.error(e)
                }
            }
        }
    }
}
