/*
 * Loads menu search results one page at a time for a paged list. It merges the parameters of every
 * search query and adds fixed shop, facets and sort parameters. It may also add the device's
 * coordinates, then asks the menu repository for one page. Page 1 starts with a Meta item holding
 * the facet queries and the total count, and one MenuResult per menu follows.
 */
package app.search

import android.location.Location
import app.location.LocationRepository
import app.menu.MenuRepository
import app.model.types.SearchParamType
import app.model.types.SearchSortType
import app.reviews.paging.PagingSource
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchResult

class MenuSearchResultsPagingSource(
    private val menusRepository: MenuRepository,
    private val locationRepository: LocationRepository,
    private val searchQueries: List<SearchQuery>,
    private val sortOrder: SearchSortType
): PagingSource<SearchResult, Int> {
    /**
     * This is set whenever coordinates are added. Later pages read it so that every page of one
     * list queries with the same position.
     */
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

        queries["shop"] = "1"
        queries["facets"] = "1"
        queries["sort"] = sortOrder.value

        val types = searchQueries.map {
            SearchParamType.fromValue(it.type)
        }

        // Because && binds before ||, coordinates are sent only when no query is SEARCH_THIS_AREA
        // and either a CURRENT_POSITION query exists or the sort is Near. For example, a Near sort
        // with no area query sends them.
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

        val (facets, count, results) = menusRepository.getMenus(queries, page, pageSize)

        val searchResults = mutableListOf<SearchResult>()
        val resultsCount = count.toLong()

        if (page == 1) {
            val meta = SearchResult.Meta(
                candidateSearchQueries = facets.containers.map { it.searchQuery },
                totalCount = resultsCount
            )
            searchResults.add(meta)
        }


        results.forEach {
            searchResults.add(SearchResult.MenuResult(it))
        }

        // Any page with results asks for the next page, so paging ends only when a page comes back
        // empty.
        return searchResults to if (results.isEmpty()) null else page + 1
    }
}
