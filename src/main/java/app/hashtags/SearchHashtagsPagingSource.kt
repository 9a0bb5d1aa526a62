/*
 * Pages through hashtags matching a search keyword, which is sent as the suggestion query
 * parameter, starting at page 1.
 */
package app.hashtags

import app.reviews.paging.PagingSource
import com.torlanix.android.model.Hashtag

class SearchHashtagsPagingSource(
    private val hashtagsRepository: HashtagsRepository,
    private val keyword: String,
) : PagingSource<Hashtag, Int> {
    override val initialKey: Int = 1

    override suspend fun load(page: Int, perPage: Int): Pair<List<Hashtag>, Int?> {
        val response = hashtagsRepository.getHashtags(
            mapOf("suggest_option[q]" to keyword),
            page,
            perPage
        )
        // Returns null once a page is empty, so a keyword with no matches ends paging after the
        // first request.
        val next = if (response.isEmpty()) null else page + 1
        return Pair(response, next)
    }
}
