/*
 * Loads user follow suggestions from the repository one page at a time, starting at page 1.
 */
package app.users

import app.reviews.paging.PagingSource
import com.torlanix.android.model.UserFollowSuggest

class UserFollowSuggestsPagingSource(
    private val usersRepository: UsersRepository,
) : PagingSource<UserFollowSuggest, Int> {
    override val initialKey: Int
        get() = 1

    override suspend fun load(key: Int, pageSize: Int): Pair<List<UserFollowSuggest>, Int?> {
        return usersRepository.getUserFollowSuggests(
            page = key,
            perPage = pageSize,
        ).let {
            // An empty page gives a null next key, which ends paging; page 1 with results leads to
            // key 2.
            it to if (it.isEmpty()) null else key + 1
        }
    }
}
