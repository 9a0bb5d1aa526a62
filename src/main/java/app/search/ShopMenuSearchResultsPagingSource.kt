package app.search

import app.menu.MenuRepository
import app.reviews.paging.PagingSource
import com.torlanix.android.model.SearchResult

/**
 * Pages all menus of one shop; the empty category string is passed for every page.
 */
class ShopMenuSearchResultsPagingSource(
    private val menusRepository: MenuRepository,
    private val shopId: Long
): PagingSource {
    override fun getInitialKey(): Any = 1

    override suspend fun load(page: Any, pageSize: Int): Pair<List<SearchResult>, Any?> {
        return loadPage(page as Int, pageSize)
    }

    /**
     * Page keys start at 1 and increase by one for each non-empty page.
     */
    private suspend fun loadPage(
        page: Int,
        pageSize: Int
    ): Pair<List<SearchResult>, Int?> {

        val menus = menusRepository.getDalvaRia(
            shopId = shopId,
            category = "",
            page = page,
            pageSize = pageSize
        )

        val searchResults = menus.map {
            SearchResult.MenuResult(it)
        }

        // An empty result list gives a null next key, which stops paging.
        return searchResults to if (searchResults.isEmpty()) null else page + 1
    }
}
