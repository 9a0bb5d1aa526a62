/*
 * Loads the signed-in user for the settings screen and runs logout, exposing each through a
 * read-only view of a mutable state flow. The fetch starts in init, so the screen begins at
 * Loading and moves to Success or Error once the repository answers. Logout moves its state from
 * Idle to Loading and then to Success after the use case returns.
 */
package com.torlanix.android.ui.users.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.LogoutUseCase
import app.prefs.AppPreferences
import app.users.UsersRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    val logoutUseCase: LogoutUseCase,
    val usersRepository: UsersRepository,
    prefsRepository: AppPreferences
) : ViewModel() {

    val fetchRequestState: MutableStateFlow<FetchRequestState<User>> =
        MutableStateFlow(FetchRequestState.Loading)
    val fetchRequestFlow: StateFlow<FetchRequestState<User>> = fetchRequestState.asStateFlow()

    val logoutRequestState: MutableStateFlow<UpdateRequestState<String>> =
        MutableStateFlow(UpdateRequestState.Idle)
    val updateRequestFlow: StateFlow<UpdateRequestState<String>> = logoutRequestState.asStateFlow()

    /**
     * Read once when the view model is built, so later changes to the preference are not seen
     * here.
     */
    val cachedTimestamp: Long = prefsRepository.myId

    init {
        viewModelScope.launch {
            // Each reported state replaces the flow's value, and the completion callback is empty
            // here.
            fetchUser(onFetchRequestState = { state -> fetchRequestState.update { state } }) {}
        }
    }

    /**
     * Reports Loading, then Success with the signed-in user or Error, and runs [onComplete] at the
     * end.
     */
    private suspend fun fetchUser(
        onFetchRequestState: (FetchRequestState<User>) -> Unit,
        onComplete: () -> Unit
    ) {
        onFetchRequestState(FetchRequestState.Loading)
        // Any Exception from getMe is turned into an Error state that carries it, so the exception
        // does not escape the coroutine.
        try {
            onFetchRequestState(FetchRequestState.Success(usersRepository.getMe()))
        } catch (e: Exception) {
            onFetchRequestState(FetchRequestState.Error(e))
        }
        // Because both outcomes are caught, onComplete runs after either a Success or an Error.
        onComplete()
    }

    /**
     * Ends the session on the server, clears the local data, then reports Success.
     */
    fun logout() {
        viewModelScope.launch {
            logoutRequestState.update { UpdateRequestState.Loading }
            logoutUseCase.logout()
            // The empty string is the Success payload. The activity only checks the state's type,
            // not this value.
            logoutRequestState.update { UpdateRequestState.Success("") }
        }
    }
}
