package app.domain

import analytics.ErrorDialogs
import analytics.HashtagUtils
import app.hashtags.HashtagsRepository
import app.location.LocationRepository
import app.menu.MenuRepository
import com.torlanix.android.model.ReviewEditSuggestions
import com.torlanix.android.model.ReviewEditUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shops.ShopsRepository

class ReviewEditSuggestionsUseCase(
    private val coroutineScope: CoroutineScope,
    private val hashtagsRepository: HashtagsRepository,
    private val shopsRepository: ShopsRepository,
    private val menusRepository: MenuRepository,
    private val locationRepository: LocationRepository,
) {
    private val suggestionsFlow = MutableStateFlow(ReviewEditSuggestions())
    val suggestionsStateFlow: StateFlow<ReviewEditSuggestions> = suggestionsFlow.asStateFlow()

    private var hashtagSuggestionsJob: Job? = null
    fun fetchHashtagSuggestions(params: Map<String, String>) {
        // Only the latest request may update suggestions, so a pending fetch is cancelled first.
        hashtagSuggestionsJob?.cancel()
        hashtagSuggestionsJob = coroutineScope.launch(ErrorDialogs.exceptionHandler()) {
            // Only page 1, up to 30 items, is fetched, and names already suggested are dropped so
            // repeated fetches don't duplicate entries.
            val newHashtags = hashtagsRepository.getHashtags(params, page = 1, perPage = 30).filter {
                !suggestionsStateFlow.value.hashtagSuggestions.map { hashtagSuggestion ->
                    hashtagSuggestion.name
                }.contains(it.name)
            }
            // New results are appended after existing suggestions, so earlier ones keep their
            // order; e.g. existing [a, b] plus fetched [b, c] gives [a, b, c].
            val suggestions = suggestionsStateFlow.value.hashtagSuggestions + newHashtags

            // With no UI model set, the comment is empty, so no suggestion is filtered out as
            // already used.
            val comment = this@ReviewEditSuggestionsUseCase.reviewEditUiModel?.comment ?: ""

            // Keep only hashtags that are not matched in the current comment
            val filtered = suggestions.filter { !HashtagUtils.containsHashtag(comment, it.name) }
            // update applies the copy atomically, keeping other suggestion fields unchanged.
            suggestionsFlow.update { it.copy(hashtagSuggestions = filtered) }
        }
    }

    private var locationSuggestionsJob: Job? = null
    private var menuSuggestionsJob: Job? = null
    private var fetchHashtagSuggestionsJob: Job? = null

    private var reviewEditUiModel: ReviewEditUiModel? = null
}
