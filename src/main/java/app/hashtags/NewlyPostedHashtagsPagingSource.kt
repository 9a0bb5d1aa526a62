/*
 * Pages through all hashtags with no query filter, using page numbers starting at 1 as keys.
 */
package app.hashtags

import app.reviews.paging.PagingSource
import com.torlanix.android.model.Hashtag

class NewlyPostedHashtagsPagingSource(private val hashtagsRepository: HashtagsRepository) :
    PagingSource<Hashtag, Int> {
    override val initialKey: Int = 1

    override suspend fun load(page: Int, perPage: Int): Pair<List<Hashtag>, Int?> {
        val response = hashtagsRepository.getHashtags(
            emptyMap(),
            page,
            perPage
        )
        // A non-empty page 3 yields next key 4; an empty page yields null, which ends paging.
        val next = if (response.isEmpty()) null else page + 1
        return Pair(response, next)
    }
}
