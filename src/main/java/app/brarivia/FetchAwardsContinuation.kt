/*
 * Loads awards for the view model's code and keyword from the repository and publishes the result
 * as a Success or Error fetch state.
 */
package app.brarivia

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.brarivia.BrariViaViewModel
import kotlinx.coroutines.flow.update

suspend fun fetchAwardsInto(viewModel: BrariViaViewModel) {
    try {
        val result = viewModel.brariViaRepository.getBrariVia(viewModel.code, viewModel.keyword)
        viewModel.awardsState.update { FetchRequestState.Success(result) }
    } catch (exception: Exception) {
        viewModel.awardsState.update { FetchRequestState.Error(exception) }
    }
    // Runs after either branch, so followedState is reset to false on success and on failure.
    viewModel.followedState.update { false }
}
