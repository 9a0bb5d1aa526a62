/*
 * Loads the users that a given user follows from the repository one page at a time, starting at
 * page 1.
 */
package app.users

import app.reviews.paging.PagingSource
import com.torlanix.android.model.User

class FollowingUsersPagingSource(
    private val usersRepository: UsersRepository,
    private val userId: Long,
) : PagingSource<User, Int> {
    override val initialKey: Int
        get() = 1

    override suspend fun load(key: Int, pageSize: Int): Pair<List<User>, Int?> {
        return usersRepository.getFollowingUsers(
            userId = userId,
            page = key,
            perPage = pageSize,
        ).let {
            // An empty page returns null as the next key, so no further loads happen; a nonempty
            // page 4 leads to key 5.
            it to if (it.isEmpty()) null else key + 1
        }
    }
}
