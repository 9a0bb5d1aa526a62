/*
 * Posts the ids of the checked hashtags for the stored user id. It then sets the view model's
 * updateRequestState to Success or Error.
 */
package app.ui.hashtags

import com.torlanix.android.model.SelectedHashtagsRequestBody
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.hashtags.edit.HashtagsEditViewModel
import kotlinx.coroutines.flow.update

suspend fun HashtagsEditViewModel.saveHashtags() {
    try {
        hashtagsRepository.postSelectedHashtags(
            prefsRepository.getUserId(),
            SelectedHashtagsRequestBody(uiState.value.checkedHashtags.map { it.id })
        )
        updateRequestState.update { UpdateRequestState.Success("") }
    } catch (e: Exception) {
        updateRequestState.update { UpdateRequestState.Error(e) }
    }
}
