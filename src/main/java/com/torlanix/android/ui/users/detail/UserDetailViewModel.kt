package com.torlanix.android.ui.users.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlanix.android.model.FetchRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.prefs.AppPreferences
import app.users.UsersRepository

class UserDetailViewModel(
    private val usersRepository: UsersRepository,
    prefsRepository: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val defaultUserId = prefsRepository.myId
    /**
     * A missing "user_id" argument falls back to the stored own id, so opening the screen without
     * one shows the current user.
     */
    private val userId = savedStateHandle.get<Long>("user_id") ?: defaultUserId

    /**
     * Starts in Loading, so observers see a loading state before any fetch result arrives.
     */
    private val mutableState = MutableStateFlow<FetchRequestState>(FetchRequestState.Loading)
    val state = mutableState.asStateFlow()
}
