/*
 * Fetches one activity detail for the view model's id. It then puts the outcome into the view
 * model's state: Success with the result, or Error wrapping the exception.
 */
package app.ume.detail

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailViewModel

class UmeActivityDetailFetchJob(
    private val viewModel: UmeActivitiesDetailViewModel
) {

    suspend fun run() {
        try {
            val activity =
                viewModel.repository.fetchUmeActivityDetail(viewModel.umeActivityId)

            viewModel.state.value = FetchRequestState.Success(activity)
        } catch (e: Exception) {
            var expected = viewModel.state.value
            val newValue: FetchRequestState.Error = FetchRequestState.Error(e)

            // Atomically replace the current state with the error state.
            do {
                // The swap succeeds only while the state still equals expected. Otherwise expected
                // is re-read and the loop tries again until the swap succeeds.
                if (viewModel.state.compareAndSet(expected, newValue)) {
                    break
                } else {
                    expected = viewModel.state.value
                }
            } while (true)
        }
    }
}
