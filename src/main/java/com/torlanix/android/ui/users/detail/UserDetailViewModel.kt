package com.torlanix.android.ui.users.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.users.detail.FetchUserCoroutine
import com.torlanix.android.model.Me
import com.torlanix.android.model.User
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import com.torlanix.android.model.FetchRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.prefs.AppPreferences
import app.users.UsersRepository

class UserDetailViewModel(
    val usersRepository: UsersRepository,
    prefsRepository: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val defaultUserId = prefsRepository.myId
    /**
     * A missing "user_id" argument falls back to the stored own id, so opening the screen without
     * one shows the current user.
     */
    val userId = savedStateHandle.get<Long>("user_id") ?: defaultUserId

    /**
     * Starts in Loading, so observers see a loading state before any fetch result arrives.
     */
    val mutableState = MutableStateFlow<FetchRequestState<Pair<User, Me?>>>(FetchRequestState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * True on my page, where the screen offers settings instead of following.
     */
    val isMe: Boolean
        get() = userId == defaultUserId

    init {
        fetch()
    }

    fun fetch() {
        viewModelScope.launch { FetchUserCoroutine(this@UserDetailViewModel) }
    }

    /**
     * Shows the new follow state at once and then sends it; a failed request puts the user back
     * as it was. Does nothing until the user is loaded.
     */
    fun toggleFollow() {
        val (user, me) = (state.value as? FetchRequestState.Success)?.data ?: return
        mutableState.update { FetchRequestState.Success(user.toggleFollow() to me) }
        viewModelScope.launch {
            try {
                if (user.followed) {
                    usersRepository.deleteFollow(userId = userId)
                } else {
                    usersRepository.putFollow(userId = userId)
                }
            } catch (e: Exception) {
                Logger2.log(e)
                mutableState.update { FetchRequestState.Success(user to me) }
            }
        }
    }
}
