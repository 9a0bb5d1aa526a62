/*
 * Feeds a pager with search results, starting at page 1, by merging all search queries into one
 * parameter map and fetching each page through the repository.
 */
package app.review

import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchQuery
import app.reviews.paging.PagingSource

class SearchReviewsPagingSource(
    private val reviewsRepository: ReviewsRepository,
    private val searchQueries: List<SearchQuery>
) : PagingSource<Review, Int> {

    override val initialKey: Int = 1

    override suspend fun load(page: Int, pageSize: Int): Pair<List<Review>, Int?> {
        val query = mutableMapOf<String, String>()
        searchQueries.forEach {
            // When two queries produce the same key, the later one's value wins.
            query.putAll(it.createQueries())
        }
        val reviews = reviewsRepository.getReviews(query, page, pageSize)
        // Paging stops at the first empty page; a non-empty page 3 gives next key 4.
        val nextPage = if (reviews.isEmpty()) null else page + 1
        return reviews to nextPage
    }
}
