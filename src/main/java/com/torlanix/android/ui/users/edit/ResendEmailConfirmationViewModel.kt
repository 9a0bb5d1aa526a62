package com.torlanix.android.ui.users.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.users.UsersRepository

class ResendEmailConfirmationViewModel(
    private val usersRepository: UsersRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Creating this ViewModel without an "unconfirmed_email" argument throws at once, so the email
     * is never null afterwards.
     */
    private val unconfirmedEmail =
        savedStateHandle.get<String>("unconfirmed_email") ?: throw IllegalArgumentException("SET EMAIL")

    /**
     * Starts Idle so nothing shows as in progress until a request is made.
     */
    private val mutableState = MutableStateFlow<UpdateRequestState>(UpdateRequestState.Idle)
    val state = mutableState.asStateFlow()
}
