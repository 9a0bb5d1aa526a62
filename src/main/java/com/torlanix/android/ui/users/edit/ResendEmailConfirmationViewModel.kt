/*
 * Holds the address to reconfirm, read from the "unconfirmed_email" saved-state key, and a request
 * state that starts at Idle. Each resend call sets Loading and starts a
 * ResendEmailConfirmationCoroutine that is given this view model.
 */
package com.torlanix.android.ui.users.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.users.edit.ResendEmailConfirmationCoroutine
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.users.UsersRepository

class ResendEmailConfirmationViewModel(
    val usersRepository: UsersRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing key makes construction throw, so the host must put the email into the saved state.
     */
    val unconfirmedEmail =
        savedStateHandle.get<String>("unconfirmed_email") ?: throw IllegalArgumentException("SET EMAIL")

    val mutableState = MutableStateFlow<UpdateRequestState<String>>(UpdateRequestState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * Asks the server to mail the confirmation again; the outcome arrives through state.
     */
    fun resend() {
        mutableState.update { UpdateRequestState.Loading }
        viewModelScope.launch(block = ResendEmailConfirmationCoroutine(this))
    }
}
