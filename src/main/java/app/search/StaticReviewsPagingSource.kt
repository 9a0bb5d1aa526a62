/*
 * Serves a review list held in memory as one page. Each review becomes a ReviewResult, and the
 * next key is always null, so paging stops after the first load.
 */
package app.search

import app.reviews.paging.PagingSource
import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchResult

class StaticReviewsPagingSource(
    private val reviews: List<Review>
) : PagingSource<SearchResult, Int> {
    override val initialKey: Int = 1

    override suspend fun load(page: Int, pageSize: Int): Pair<List<SearchResult>, Int?> {
        return loadPage(page as Int, pageSize)
    }

    private fun loadPage(
        page: Int,
        pageSize: Int
    ): Pair<List<SearchResult>, Int?> {
        // The page and pageSize arguments are ignored, so the whole list comes back at once. An
        // empty list gives an empty page.
        val searchResults = reviews.map { SearchResult.ReviewResult(it) }

        return searchResults to null
    }
}
