/*
 * Pages a shop's menus that match a keyword, asking the repository for one page per load, starting
 * at page 1 and moving on by one page each time.
 */
package app.menu

import app.reviews.paging.PagingSource
import com.torlanix.android.model.Menu

class DalvaRiaPagingSource(
    private val menusRepository: MenuRepository,
    private val shopId: Long,
    private val keyword: String
) : PagingSource<Menu, Int> {

    override val initialKey = 1

    override suspend fun load(page: Int, limit: Int): Pair<List<Menu>, Int?> {
        val results = menusRepository.getDalvaRia(shopId, keyword, page, limit)
        // An empty page ends the paging
        val next = if (results.isEmpty()) null else page + 1
        // Returns the page together with the key of the next page to load.
        return results to next
    }
}
