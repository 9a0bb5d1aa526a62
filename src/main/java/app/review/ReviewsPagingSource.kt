/*
 * Passes the key through as the server's page token and takes the next token from the response's
 * pagination.
 */
package app.review

import app.reviews.paging.PagingSource
import com.torlanix.android.model.V4Review

/**
 * Pages the user's review drafts by the server's next token; an empty token asks for the first
 * page, and no token or an empty page ends paging.
 */
class ReviewsPagingSource(
    private val v4ReviewsRepository: V4ReviewsRepository,
) : PagingSource<V4Review, String> {

    override val initialKey: String = ""

    override suspend fun load(key: String, pageSize: Int): Pair<List<V4Review>, String?> {
        val response = v4ReviewsRepository.getReviewDrafts(key, pageSize)
        val drafts = response.reviewDrafts
        // Either check ends paging. A non-empty token that comes with no drafts is dropped, so a
        // token returned with empty pages cannot keep paging going.
        val nextToken = response.pagination.nextToken.takeIf { it.isNotEmpty() && drafts.isNotEmpty() }
        return drafts to nextToken
    }
}
