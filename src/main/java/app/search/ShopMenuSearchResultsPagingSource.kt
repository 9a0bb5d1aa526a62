/*
 * Lists one shop's menus a page at a time with a blank keyword, wrapping each menu in a MenuResult
 * and adding no Meta item. The next key is page + 1 until a page comes back empty, and then it is
 * null, which stops paging.
 */
package app.search

import app.menu.MenuRepository
import app.reviews.paging.PagingSource
import com.torlanix.android.model.SearchResult

class ShopMenuSearchResultsPagingSource(
    private val menusRepository: MenuRepository,
    private val shopId: Long
): PagingSource<SearchResult, Int> {
    override val initialKey: Int = 1

    override suspend fun load(page: Int, pageSize: Int): Pair<List<SearchResult>, Int?> {
        return loadPage(page as Int, pageSize)
    }

    private suspend fun loadPage(
        page: Int,
        pageSize: Int
    ): Pair<List<SearchResult>, Int?> {

        val menus = menusRepository.getDalvaRia(
            shopId = shopId,
            keyword = "",
            page = page,
            perPage = pageSize
        )

        val searchResults = menus.map {
            SearchResult.MenuResult(it)
        }

        return searchResults to if (searchResults.isEmpty()) null else page + 1
    }
}
