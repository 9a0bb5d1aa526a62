package com.torlanix.android.ui.users.login.signin

import androidx.lifecycle.ViewModel
import app.domain.LoginUseCase
import com.torlanix.android.model.UpdateRequestState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PasswordResetViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
) : ViewModel() {
    /**
     * The activity writes to this directly to reset to Idle. Others read it through uiState.
     */
    internal val state = MutableStateFlow<UpdateRequestState>(UpdateRequestState.Idle)
    /**
     * This is a read-only view of state, and it starts as Idle.
     */
    val uiState = state.asStateFlow()
}
