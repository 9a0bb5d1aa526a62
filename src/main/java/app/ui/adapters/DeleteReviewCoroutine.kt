/*
 * Deletes a draft review through the repository, then removes it from the view model's list and
 * sets the update state back to Idle. The state ends up Idle whether the delete, the list update,
 * or neither throws.
 */
package app.ui.adapters

import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.V4Review
import com.torlanix.android.ui.drafts.DraftsViewModel
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(c = "com.torlanix.android.ui.drafts.DraftsViewModel\$onDeleteClicked\$2", f = "DraftsViewModel.kt", l = [92], m = "invokeSuspend")
class DeleteReviewCoroutine(val viewModel:DraftsViewModel, val review:V4Review) : SuspendLambda(2) {
    override suspend fun invokeSuspend() {
        try {
            viewModel.v4ReviewsRepository.deleteReview(review.id)
            try {

                viewModel.apply {
                    val newList =
                        updateStateFlow.value!!.filterNot { it.id == review.id }
                    updateStateFlow.value = newList

                    updateState.value = UpdateRequestState.Idle
                }
            } catch (e: Exception) {
                viewModel.updateState.value = UpdateRequestState.Idle
            }
        } catch (e: Exception) {
            viewModel.updateState.value = UpdateRequestState.Idle
        }
    }

}
