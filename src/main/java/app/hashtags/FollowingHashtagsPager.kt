/*
 * Pages through the hashtags followed by one user, starting at page 1 and stopping once a page
 * comes back empty.
 */
package app.hashtags

import com.torlanix.android.model.Hashtag

import app.reviews.paging.PagingSource

class FollowingHashtagsPager(
    val hashtagsRepository: HashtagsRepository,
    val userId: Long
) : PagingSource<Hashtag, Int> {
    override val initialKey = 1
    override suspend fun load(page: Int, pageSize: Int): Pair<List<Hashtag>, Int?> {
        val items = hashtagsRepository.getHashtags(mapOf("followed_user_id" to userId.toString()), page = page, perPage = pageSize)
        // An empty page ends paging; otherwise page 3 yields next key 4.
        val nextPage = if (items.isEmpty()) null else page + 1
        return Pair(items, nextPage)
    }
}
