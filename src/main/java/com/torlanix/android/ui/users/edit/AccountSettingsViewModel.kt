/*
 * Keeps the account form as a StateFlow seeded from the User under the "me" saved-state key, plus
 * a separate StateFlow for the save request. updateProfile checks one snapshot of the form. It
 * then either publishes an Error at once or sets Loading and hands the email and password to
 * AccountSettingsSaveCoroutine.
 */
package com.torlanix.android.ui.users.edit

import app.users.edit.AccountSettingsUiState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.users.edit.AccountSettingsSaveCoroutine
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.users.UsersRepository
import analytics.isValidEmail
import com.torlanix.android.R
import com.torlanix.android.model.ValidationException

class AccountSettingsViewModel(
    val usersRepository: UsersRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val updateState = MutableStateFlow<UpdateRequestState<String>>(UpdateRequestState.Idle)
    val updateStateFlow = updateState.asStateFlow()

    val accountSettingsState: MutableStateFlow<AccountSettingsUiState>
    val accountSettingsFlow: StateFlow<AccountSettingsUiState>

    init {
        // A missing "me" entry makes construction throw; AccountSettingsActivity.start supplies
        // it.
        val me = savedStateHandle.get<User>("me") ?: throw IllegalArgumentException("SET ME")

        accountSettingsState = MutableStateFlow(me.toAccountSettingsUiState())
        accountSettingsFlow = accountSettingsState.asStateFlow()
    }

    /**
     * Saves the email, with the password when one was typed; the outcome arrives through
     * updateStateFlow.
     */
    fun updateProfile() {
        // One snapshot is read here, so validation and the save use the same values even if typing
        // continues.
        val state = accountSettingsState.value
        // A bad email, a guest's password under 6 characters, or a member's new password of 1 to 5
        // characters is refused before anything is sent.
        val invalid = when {
            !isValidEmail(state.email) -> R.string.message_validation_email
            state.password.length < 6 && (state.isGuestAccount || state.password.isNotEmpty()) -> R.string.message_validation_password
            else -> null
        }
        if (invalid != null) {
            updateState.update { UpdateRequestState.Error(ValidationException(invalid)) }
            return
        }
        updateState.update { UpdateRequestState.Loading }
        // The save runs in viewModelScope, so it outlives an activity recreation and is cancelled
        // only when the view model is cleared.
        viewModelScope.launch(block = AccountSettingsSaveCoroutine(state.password, this, state.email))
    }
}
