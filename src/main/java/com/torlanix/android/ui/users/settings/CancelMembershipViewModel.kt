package com.torlanix.android.ui.users.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.UpdateRequestState
import app.domain.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class CancelMembershipViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val updateRequestState: MutableStateFlow<UpdateRequestState> =
        MutableStateFlow(UpdateRequestState.Idle)
    val updateRequestFlow: StateFlow<UpdateRequestState> = updateRequestState.asStateFlow()

    /**
     * Restores the model saved before process death, falling back to defaults on first creation.
     */
    private val uiModelState: MutableStateFlow<CancelMembershipUiModel> = MutableStateFlow(
        savedStateHandle.get<CancelMembershipUiModel>(UI_MODEL_KEY) ?: CancelMembershipUiModel()
    )
    val uiModelFlow: StateFlow<CancelMembershipUiModel> = uiModelState.asStateFlow()

    init {
        // Keep the saved state in sync with the UI model
        uiModelFlow.onEach { savedStateHandle[UI_MODEL_KEY] = it }.launchIn(viewModelScope)
    }

    /**
     * Only the position changes; otherReasons is carried over unchanged by copy.
     */
    fun updateCheckedPosition(checkedPosition: Int) {
        uiModelState.update { it.copy(checkedPosition = checkedPosition) }
    }

    companion object {
        /**
         * Must stay stable between writes and reads, since the saved state is looked up by this
         * key.
         */
        private const val UI_MODEL_KEY = "ui_model"
    }
}
