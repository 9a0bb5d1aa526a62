/*
 * Pages through hashtags filtered by the popular query flag, starting at page 1.
 */
package app.hashtags

import app.reviews.paging.PagingSource
import com.torlanix.android.model.Hashtag

class PopularHashtagsPagingSource(private val hashtagsRepository: HashtagsRepository) :
    PagingSource<Hashtag, Int> {
    override val initialKey: Int = 1

    override suspend fun load(page: Int, perPage: Int): Pair<List<Hashtag>, Int?> {
        val response = hashtagsRepository.getHashtags(
            mapOf("popular" to "1"),
            page,
            perPage
        )
        // Paging stops only when a page comes back empty; a short but non-empty page still
        // requests the next one.
        val next = if (response.isEmpty()) null else page + 1
        return Pair(response, next)
    }
}
