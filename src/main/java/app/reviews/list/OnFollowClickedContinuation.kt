/*
 * Adds a followed hashtag to the user's selection. It reads the current edit row, posts the
 * enlarged id list through the repository, and only then publishes a success state and moves the
 * hashtag from candidates to checked in the review items. Any exception thrown along the way,
 * including one from a missing edit row, is published as an error state instead.
 */
package app.reviews.list

import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.HashtagsEditUiState
import com.torlanix.android.model.ReviewListAdapterItem
import com.torlanix.android.model.SelectedHashtagsRequestBody
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.reviews.group.ReviewListsViewModel
import kotlinx.coroutines.flow.update

suspend fun ReviewListsViewModel.onFollowClickedContinuation(hashtag: Hashtag) {
    try {
        @Suppress("UNCHECKED_CAST")
        val currentItems = pairSource.flow.value.component2() as List<ReviewListAdapterItem>
        // first() throws when no edit row is present, so that case ends in the catch as an Error
        // state.
        val editRow = currentItems.filterIsInstance<ReviewListAdapterItem.HashtagsEditRow>().first()
        // New selection: the currently checked hashtags plus the followed one
        val checkedHashtags = editRow.hashtagsEditUiState.checkedHashtags
        // For example, checked ids [a, b] plus a followed c give [a, b, c]; because this is a
        // list, an id that is already checked would appear twice.
        val newSet = (checkedHashtags.map { h -> h.id } + hashtag.id)
        val body = SelectedHashtagsRequestBody(newSet)
        val userId = userIdProvider.getUserId()
        hashtagsRepository.postSelectedHashtags(userId, body)

        // Local state changes only after the post returns, so a failed request leaves every row as
        // it was.
        updateState.update { UpdateRequestState.Success(hashtag) }
        // Only the edit row is rebuilt; every other item is kept as the same instance.
        reviewItems.update { list ->
            list.map { item ->
                if (item is ReviewListAdapterItem.HashtagsEditRow) {
                    ReviewListAdapterItem.HashtagsEditRow(
                        HashtagsEditUiState(
                            checkedHashtags = item.hashtagsEditUiState.checkedHashtags + hashtag,
                            candidateHashtags = item.hashtagsEditUiState.candidateHashtags - hashtag,
                        ),
                    )
                } else {
                    item
                }
            }
        }
    } catch (e: Exception) {
        updateState.update { UpdateRequestState.Error(e) }
    }
}
