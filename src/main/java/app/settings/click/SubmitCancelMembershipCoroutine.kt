/*
 * Sends the cancel-membership request for CancelMembershipViewModel and reports each phase through
 * its updateRequestState, which the dialog watches.
 */
package app.settings.click

import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.settings.CancelMembershipViewModel
import kotlinx.coroutines.flow.update
import logging.log

/**
 * 退会依頼送信用のコルーチン
 */
internal suspend fun submitCancelMembership(viewModel: CancelMembershipViewModel) {
    val checkedPosition = viewModel.uiModelFlow.value.checkedPosition
    // The chosen position becomes its reason string resource, and no selection becomes an empty
    // string.
    val reason = when (checkedPosition) {
        POSITION_REASON_0 -> viewModel.application.getString(R.string.canceling_reason_0)
        POSITION_REASON_1 -> viewModel.application.getString(R.string.canceling_reason_1)
        POSITION_REASON_2 -> viewModel.application.getString(R.string.canceling_reason_2)
        POSITION_REASON_3 -> viewModel.application.getString(R.string.canceling_reason_3)
        else -> ""
    }
    // The reason and free text are joined by a newline; for example, position 1 with typed text
    // "busy" sends the canceling_reason_1 string, a newline, then busy.
    val reasons = reason + "\n" + viewModel.uiModelFlow.value.otherReasons
    // Loading is set before the call so the dialog shows its progress first.
    viewModel.updateRequestState.update { UpdateRequestState.Loading }
    try {
        viewModel.logoutUseCase.deleteUser(reasons)
        viewModel.updateRequestState.update { UpdateRequestState.Success("") }
    } catch (e: Exception) {
        e.log()
        viewModel.updateRequestState.update { UpdateRequestState.Error(e) }
    }
}
