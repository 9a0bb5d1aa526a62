/*
 * Holds the password reset request state and sends the reset mail through LoginUseCase.
 */
package com.torlanix.android.ui.users.login.signin

import androidx.lifecycle.ViewModel
import app.domain.LoginUseCase
import com.torlanix.android.model.UpdateRequestState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PasswordResetViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
) : ViewModel() {
    /**
     * Mutable and internal so the activity can set Loading, validation errors and Idle; uiState
     * exposes the same state read-only.
     */
    internal val state = MutableStateFlow<UpdateRequestState<Any>>(UpdateRequestState.Idle)
    val uiState = state.asStateFlow()

    /**
     * Ends in Success or Error, so the screen never stays in Loading.
     */
    suspend fun sendResetMail(email: String) {
        try {
            loginUseCase.postPasswordReset(email)
            state.update { UpdateRequestState.Success(email) }
        } catch (e: Exception) {
            // The caught exception is kept inside Error so the screen can show it.
            state.update { UpdateRequestState.Error(e) }
        }
    }
}
