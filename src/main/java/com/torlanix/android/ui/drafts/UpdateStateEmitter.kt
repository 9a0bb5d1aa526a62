/*
 * Drives the injected progress dialog from the view model's update-request state: Loading shows
 * it, every other state dismisses it, and Error also opens an error dialog.
 */
package com.torlanix.android.ui.drafts

import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import analytics.ErrorDialogs

internal class UpdateStateCollector(private val activity: DraftsActivity) : FlowCollector<UpdateRequestState<Any>> {
    override suspend fun emit(value: UpdateRequestState<Any>) {
        when (value) {
            is UpdateRequestState.Loading -> activity.progressDialog.show()
            is UpdateRequestState.Success -> {
                activity.progressDialog.dismiss()
            }
            is UpdateRequestState.Error -> {
                activity.progressDialog.dismiss()
                ErrorDialogs.show(activity, value.e)
                // Resetting to Idle after the error dialog means that, if updateState follows this
                // value, a later restart of collection sees Idle instead of the same Error.
                activity.viewModel.updateRequestState.update { UpdateRequestState.Idle }
            }
            is UpdateRequestState.Idle -> activity.progressDialog.dismiss()
        }
    }
}
