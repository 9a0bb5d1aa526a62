/*
 * Builds a paged list of search results from navigation arguments. The search type, queries and
 * sort order are read from the SavedStateHandle while the view model is constructed. The type then
 * selects either a menu or a user-review paging source. That one source is returned from
 * createSource, and load is called from init so fetching starts as soon as the view model exists.
 */
package com.torlanix.android.ui.search.index

import androidx.lifecycle.SavedStateHandle
import app.reviews.paging.PagingSource
import app.hashtags.HashtagsRepository
import app.location.LocationRepository
import app.menu.MenuRepository
import app.paging.PagingViewModel
import app.review.ReviewsRepository
import app.search.MenuSearchResultsPagingSource
import app.search.ReviewSearchResultsPagingSource
import app.model.types.SearchSortType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchResult
import com.torlanix.android.model.SearchType

class SearchResultsViewModel(
    menusRepository: MenuRepository,
    reviewsRepository: ReviewsRepository,
    locationRepository: LocationRepository,
    hashtagsRepository: HashtagsRepository,
    savedStateHandle: SavedStateHandle,
) : PagingViewModel<SearchResult, Int>() {
    /**
     * Each of these three arguments is required: a missing key throws IllegalArgumentException
     * during construction.
     */
    val searchType = savedStateHandle.get<SearchType>("search_type") ?: throw IllegalArgumentException("set search type")
    val searchQueries = savedStateHandle.get<List<SearchQuery>>("search_queries") ?: throw IllegalArgumentException("set search queries")
    val sortType = savedStateHandle.get<SearchSortType>("sort_type") ?: throw IllegalArgumentException("set sort type")
    /**
     * The when is exhaustive over SearchType: Menus is matched as a single value, and UserReviews
     * as a type that carries the userId passed to the review source.
     */
    val resultsSource: PagingSource<SearchResult, Int> = when (searchType) {
        SearchType.Menus -> MenuSearchResultsPagingSource(menusRepository, locationRepository, searchQueries, sortType)
        is SearchType.UserReviews -> ReviewSearchResultsPagingSource(searchType.userId, reviewsRepository, locationRepository, hashtagsRepository, searchQueries, sortType)
    }
    /**
     * Kotlin runs init after the property initializers declared above it, so searchType,
     * searchQueries and resultsSource are already set when load runs.
     */
    init {
        load()
    }
    /**
     * Returns the single source built at construction rather than creating a new one on each call.
     */
    override fun createSource(): PagingSource<SearchResult, Int> = resultsSource
}
