/*
 * Loads a user's followers from the repository one page at a time, starting at page 1.
 */
package app.users

import app.reviews.paging.PagingSource
import com.torlanix.android.model.User

class FollowersPagingSource(
    private val usersRepository: UsersRepository,
    private val userId: Long,
) : PagingSource<User, Int> {
    override val initialKey: Int
        get() = 1

    override suspend fun load(key: Int, pageSize: Int): Pair<List<User>, Int?> {
        return usersRepository.getFollowers(
            userId = userId,
            page = key,
            perPage = pageSize,
        ).let {
            // An empty page gives a null next key, which ends paging; otherwise page 2 leads to
            // key 3.
            it to if (it.isEmpty()) null else key + 1
        }
    }
}
