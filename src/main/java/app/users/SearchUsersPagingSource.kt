/*
 * Loads users matching a keyword one page at a time, starting at page 1, and asks the repository
 * to sort them by latest review.
 */
package app.users

import app.reviews.paging.PagingSource
import com.torlanix.android.model.User

class SearchUsersPagingSource(
    private val usersRepository: UsersRepository,
    private val keyword: String,
) : PagingSource<User, Int> {
    override val initialKey: Int
        get() = 1

    override suspend fun load(key: Int, pageSize: Int): Pair<List<User>, Int?> {
        return usersRepository.getUsers(
            queries = mapOf(
                "q" to keyword,
                "sort" to "latest_review",
            ),
            page = key,
            perPage = pageSize,
        ).let {
            // Paging stops at the first empty page through a null next key; otherwise the key goes
            // up by one.
            it to if (it.isEmpty()) null else key + 1
        }
    }
}
