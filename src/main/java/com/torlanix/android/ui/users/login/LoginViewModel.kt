/*
 * Keeps the login request state in a MutableStateFlow, which is exposed both as a writable field
 * (the activity writes validation errors and Idle to it) and as a read-only StateFlow for
 * collecting. Each login call starts a coroutine that sets Loading and then ends in Success with
 * the use case's result, or Error.
 */
package com.torlanix.android.ui.users.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventLogger
import app.domain.LoginUseCase
import app.domain.ProofOutcome
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val eventLogger: EventLogger
) : ViewModel() {
    val uiState = MutableStateFlow<UpdateRequestState<Any>>(UpdateRequestState.Idle)
    val uiStateFlow: StateFlow<UpdateRequestState<Any>> = uiState.asStateFlow()

    fun login(clientProof: ProofOutcome) {
        viewModelScope.launch {
            uiState.update { UpdateRequestState.Loading }
            try {
                val user = loginUseCase.login(clientProof)
                // The analytics event is logged only for the LINE token pair, and only after login
                // succeeds. A failed login logs nothing.
                if (clientProof is ProofOutcome.AltTextPair) {
                    eventLogger.log(AnalyticsEvent.No490, null)
                }
                uiState.update { UpdateRequestState.Success(user) }
            } catch (e: Exception) {
                uiState.update { UpdateRequestState.Error(e) }
            }
        }
    }
}
