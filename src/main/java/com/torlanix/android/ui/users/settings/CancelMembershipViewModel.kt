/*
 * Keeps the cancel-membership screen's state: a UI model flow with the chosen reason position and
 * free text, plus a request-state flow for the submit call. The UI model flow starts from the
 * value stored in SavedStateHandle, and every later value is written back there, so a recreated
 * view model resumes with the last selection. Submitting launches submitCancelMembership in the
 * view model's scope and passes this view model to it.
 */
package com.torlanix.android.ui.users.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.UpdateRequestState
import app.domain.LogoutUseCase
import app.settings.click.submitCancelMembership
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CancelMembershipViewModel @Inject constructor(
    val logoutUseCase: LogoutUseCase,
    val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val updateRequestState: MutableStateFlow<UpdateRequestState<String>> =
        MutableStateFlow(UpdateRequestState.Idle)
    val updateRequestStateFlow: StateFlow<UpdateRequestState<String>> = updateRequestState.asStateFlow()

    /**
     * Uses the stored model if an earlier instance saved one; otherwise it starts with no position
     * and empty text.
     */
    val uiModelState: MutableStateFlow<CancelMembershipUiModel> = MutableStateFlow(
        savedStateHandle.get<CancelMembershipUiModel>(UI_MODEL_KEY) ?: CancelMembershipUiModel()
    )
    val uiModelFlow: StateFlow<CancelMembershipUiModel> = uiModelState.asStateFlow()

    init {
        // Keep the saved state in sync with the UI model
        uiModelFlow.onEach { savedStateHandle[UI_MODEL_KEY] = it }.launchIn(viewModelScope)
    }

    fun updateCheckedPosition(checkedPosition: Int) {
        // `copy` changes only the position, so any text already in otherReasons is kept.
        uiModelState.update { it.copy(checkedPosition = checkedPosition) }
    }

    /**
     * Sends the cancel request with the picked reason and the free text.
     */
    fun onSubmitClicked() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
            submitCancelMembership(this@CancelMembershipViewModel)
        }
    }

    companion object {
        private const val UI_MODEL_KEY = "ui_model"
    }
}
