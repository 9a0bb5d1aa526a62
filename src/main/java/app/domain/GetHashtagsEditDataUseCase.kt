/*
 * Builds the hashtag-edit screen state from two repository lookups: the current user's selected
 * hashtags and the first page of 15 candidates. Selected hashtags are then removed from the
 * candidates.
 */
package app.domain

import app.hashtags.HashtagsRepository
import app.prefs.AppPreferences
import com.torlanix.android.model.HashtagsEditUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

// fetches selected and candidate hashtags, keeping only the candidates that are not selected yet
class GetHashtagsEditDataUseCase(
    private val scope: CoroutineScope,
    private val hashtagsRepository: HashtagsRepository,
    private val prefsRepository: AppPreferences
) {
    suspend fun getHashtagsEditData(): HashtagsEditUiState {
        val id = prefsRepository.myId
        // Each suspend lambda becomes a flow that emits one value. combine pairs the two values,
        // and first() takes that single pair, so each lookup runs once.
        val selectedFlow = suspend { hashtagsRepository.getAllSelectedHashtags(id) }.asFlow()
        val candidateFlow = suspend { hashtagsRepository.getCandidateHashtags(1, 15) }.asFlow()

        return combine(selectedFlow, candidateFlow, ::Pair).first().let { (selectedHashtags, candidates) ->
            val selected = selectedHashtags.map { it.id }
            // Ids are compared. If the selected ids are {3} and the candidates are 3 and 5, only 5
            // remains.
            val alreadyOut = candidates.filter { !selected.contains(it.id) }
            HashtagsEditUiState(selectedHashtags, alreadyOut)
        }
    }
}
