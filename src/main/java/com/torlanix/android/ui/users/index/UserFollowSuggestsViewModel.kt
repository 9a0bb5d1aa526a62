/*
 * Pages follow suggestions through a single UserFollowSuggestsPagingSource, which createSource
 * hands back on every call, and starts loading as soon as it is built. A follow click updates the
 * list at once and then calls the repository, putting the entry back if the call fails.
 */
package com.torlanix.android.ui.users.index

import com.torlanix.android.model.User
import com.torlanix.android.model.UserFollowSuggest
import app.reviews.paging.PagingSource
import javax.inject.Inject
import app.users.UserFollowSuggestsPagingSource
import app.users.UsersRepository
import app.paging.PagingViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2

class UserFollowSuggestsViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : PagingViewModel<UserFollowSuggest, Int>() {
    private val suggestDataSource = UserFollowSuggestsPagingSource(usersRepository)

    init {
        // suggestDataSource is declared above this block, so it is already set if load() reaches
        // createSource().
        load()
    }

    override fun createSource(): PagingSource<UserFollowSuggest, Int> {
        return suggestDataSource
    }

    /**
     * The refreshing flag, the suggestions and the network state.
     */
    val suggestsStateFlow get() = uiState

    /**
     * Follows or unfollows a suggested user. The list shows the new state at once; a failed
     * request puts the user back as it was.
     */
    fun onFollowClick(user: User) {
        items.update { it.replaceUser(user.toggleFollow()) }
        viewModelScope.launch {
            try {
                // user still holds its state from before the click, so followed == true means this
                // click unfollows.
                if (user.followed) {
                    usersRepository.deleteFollow(user.id)
                } else {
                    usersRepository.putFollow(user.id)
                }
            } catch (e: Exception) {
                Logger2.log(e)
                items.update { it.replaceUser(user) }
            }
        }
    }

    companion object {
        fun List<UserFollowSuggest>.replaceUser(
            user: User
        ): ArrayList<UserFollowSuggest> {
            // Builds a new list instead of editing the current one. Every entry with a matching
            // user id is swapped, and when nothing matches the result equals the input.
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
