/*
 * Loads a paged list of users from the source type stored in the saved state and keeps each user's
 * follow state in step with the repository. The init block picks the paging source, starts the
 * first load, then collects follow changes for the life of the view model. toggleFollowing updates
 * the list before the network call and restores the user if the call fails.
 */
package com.torlanix.android.ui.users.index

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.paging.PagingViewModel
import app.reviews.paging.PagingSource
import app.users.FollowersPagingSource
import app.users.FollowingUsersPagingSource
import app.users.SearchUsersPagingSource
import app.users.UsersRepository
import com.torlanix.android.model.User
import com.torlanix.android.repository.users.UsersPagingSourceType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2

class UsersViewModel(
    private val repository: UsersRepository,
    prefsRepository: AppPreferences,
    savedStateHandle: SavedStateHandle
) : PagingViewModel<User, Int>() {

    val currentUserId: Long = prefsRepository.myId

    /**
     * If the source type is missing, construction fails with an exception, so the screen must
     * store it under "source_type".
     */
    val sourceType: UsersPagingSourceType = savedStateHandle["source_type"]
        ?: throw IllegalArgumentException("SET SOURCE_TYPE")
    private val pagingSource: PagingSource<User, Int>

    init {
        // Each case assigns pagingSource before load() is called below.
        when (sourceType) {
            is UsersPagingSourceType.Followers -> {
                pagingSource = FollowersPagingSource(repository, sourceType.userId)
            }
            is UsersPagingSourceType.Followings -> {
                pagingSource = FollowingUsersPagingSource(repository, sourceType.userId)
            }
            is UsersPagingSourceType.Keyword -> {
                pagingSource = SearchUsersPagingSource(repository, sourceType.keyword)
            }
        }

        load()

        viewModelScope.launch {
            // Apply follow/unfollow changes to the users already listed
            repository.followStateFlowRef.collect { updatedUser ->

                items.update { list ->
                    list.map { user -> user.updateFollowedState(updatedUser) }
                }
            }
        }
    }

    override fun createSource(): PagingSource<User, Int> {
        return pagingSource
    }

    /**
     * Follows or unfollows a listed user. The list shows the new state at once; a failed request
     * puts the user back as it was.
     */
    fun toggleFollowing(user: User) {
        items.update { list -> list.map { if (it.id == user.id) user.toggleFollow() else it } }
        viewModelScope.launch {
            try {
                // The user passed in still has its old state, so followed true means this call
                // unfollows.
                if (user.followed) {
                    repository.deleteFollow(user.id)
                } else {
                    repository.putFollow(user.id)
                }
            } catch (e: Exception) {
                Logger2.log(e)
                // The unchanged user object is put back, which undoes the toggle shown earlier.
                items.update { list -> list.map { if (it.id == user.id) user else it } }
            }
        }
    }
}
