package com.torlanix.android.ui.users.index

import com.torlanix.android.model.User
import com.torlanix.android.model.UserFollowSuggest
import app.reviews.paging.PagingSource
import javax.inject.Inject
import app.users.UserFollowSuggestsPagingSource
import app.users.UsersRepository
import app.paging.PagingViewModel

class UserFollowSuggestsViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : PagingViewModel<UserFollowSuggest, Int>(null) {
    /**
     * The same source instance is returned on every createSource call.
     */
    private val suggestDataSource = UserFollowSuggestsPagingSource(usersRepository)

    init {
        // Loading starts as soon as the ViewModel is created.
        load()
    }

    override fun createSource(): PagingSource<Int, UserFollowSuggest> {
        return suggestDataSource
    }

    companion object {
        /**
         * Returns a new list of the same size and order, with every entry whose user id matches
         * replaced. The receiver list is not changed, and with no match the result is a plain
         * copy.
         */
        fun List<UserFollowSuggest>.replaceUser(
            user: User
        ): ArrayList<UserFollowSuggest> {
            return ArrayList<UserFollowSuggest>(size).apply {
                this@replaceUser.forEach { suggest ->
                    val updated = if (suggest.user.id == user.id)
                        suggest.copy(user = user) else suggest
                    add(updated)
                }
            }
        }
    }
}
