/*
 * Loads a target's reviews one page at a time, with the same query merging and location rules as
 * the menu search but without the shop and facets flags. Page 1 starts with a Meta item. Its
 * candidate queries are the target's selected hashtags, each turned into a hashtag-name query, and
 * its count comes from the review response. One ReviewResult per review follows, and lastLocation
 * keeps the position used so later pages reuse it.
 */
package app.search

import android.location.Location
import app.hashtags.HashtagsRepository
import app.location.LocationRepository
import app.model.types.SearchParamType
import app.model.types.SearchSortType
import app.review.ReviewsRepository
import app.reviews.paging.PagingSource
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchResult

class ReviewSearchResultsPagingSource(
    private val targetId: Long,
    private val reviewsRepository: ReviewsRepository,
    private val locationRepository: LocationRepository,
    private val hashtagsRepository: HashtagsRepository,
    private val searchQueries: List<SearchQuery>,
    private val sortOrder: SearchSortType
) : PagingSource<SearchResult, Int> {
    private var lastLocation: Location? = null

    override val initialKey: Int = 1

    override suspend fun load(page: Int, pageSize: Int): Pair<List<SearchResult>, Int?> {
        return loadPage(page as Int, pageSize)
    }

    private suspend fun loadPage(
        page: Int,
        pageSize: Int
    ): Pair<List<SearchResult>, Int?> {

        val queries: MutableMap<String, String> = mutableMapOf()
        searchQueries.forEach {
            queries.putAll(it.createQueries())
        }

        queries["sort"] = sortOrder.value

        val types = searchQueries.map {
            SearchParamType.fromValue(it.type)
        }

        // Because && binds before ||, coordinates are added only when no query is SEARCH_THIS_AREA
        // and either a CURRENT_POSITION query is present or the sort is Near.
        val noSearch = types.contains(SearchParamType.SEARCH_THIS_AREA) ||
                !types.contains(SearchParamType.CURRENT_POSITION) && sortOrder != SearchSortType.Near

        if (!noSearch) {
            // Page 1 always reads a fresh position. Later pages reuse the stored one and read a
            // new one only when none was stored.
            val currentLocation = if (page == 1) {
                locationRepository.getLocation(1500L)
            } else {
                lastLocation ?: locationRepository.getLocation(1500L)
            }

            queries["lat"] = currentLocation.latitude.toString()
            queries["lng"] = currentLocation.longitude.toString()

            lastLocation = currentLocation
        }

        val (meta, results) = reviewsRepository
            .getUserReviews(targetId, queries, page, pageSize)

        val searchResults = mutableListOf<SearchResult>()

        if (page == 1) {
            val hashtags = hashtagsRepository
                .getSelectedHashtags(targetId, 1, 1000).map {
                    SearchQuery.createHashtagNamesQuery(hashtag = it.name)
                }.filter {
                    searchQueries.find { innerQuery ->
                        innerQuery.type == "hashtag_name"
                    } != it
                }

            // Only page 1 gets this Meta item, so it heads the list once.
            searchResults.add(SearchResult.Meta(hashtags, meta.count.original))
        }

        results.forEach {
            searchResults.add(SearchResult.ReviewResult(it))
        }

        // The next key is page + 1 after any non-empty page and null after an empty one.
        return searchResults to if (results.isEmpty()) null else page + 1
    }
}
