/*
 * Holds the user edit screen's form state and load state as StateFlows. The form starts from a
 * saved "ui_state" if one exists, otherwise from the required "me" user. Every later change is
 * copied back into the SavedStateHandle. Callers change state only through the update functions,
 * which apply a transform atomically.
 */
package com.torlanix.android.ui.users.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.LocalStorage
import app.users.UsersRepository
import com.torlanix.android.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class UserEditViewModel(
    val usersRepository: UsersRepository,
    val filesRepository: LocalStorage,
    val application: Application?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val loadState = MutableStateFlow<UserEditState>(UserEditState.SavedState.INSTANCE)
    val loadStateFlow = loadState.asStateFlow()
    val mutableUiState: MutableStateFlow<UserEditUiState>
    val uiState: StateFlow<UserEditUiState>

    init {
        // Without "me" in the saved state, the view model cannot be constructed.
        val me = savedStateHandle.get<User>("me")
            ?: throw IllegalArgumentException("SET ME")
        val savedUiState = savedStateHandle.get<UserEditUiState>("ui_state")

        mutableUiState = MutableStateFlow(
            savedUiState ?: me.toUserEditUiState()
        )
        uiState = mutableUiState.asStateFlow()

        // Keep the latest UI state in the saved state so it survives process death
        uiState
            .onEach { savedStateHandle["ui_state"] = it }
            .launchIn(viewModelScope)
    }

    fun updateGender(gender: String) {
        // update re-runs the copy if another change lands at the same time, so that change is not
        // overwritten.
        mutableUiState.update { it.copy(gender = gender) }
    }

    fun updateUiState(function: (UserEditUiState) -> UserEditUiState) {
        mutableUiState.update(function)
    }

    fun updateLoadState(function: (UserEditState) -> UserEditState) {
        loadState.update(function)
    }

    /**
     * Saves the profile; the outcome arrives through loadStateFlow.
     */
    fun putUser() {
        onSaveClicked()
    }
}
