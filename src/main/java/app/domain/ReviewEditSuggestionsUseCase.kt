package app.domain

import analytics.ErrorDialogs
import analytics.HashtagUtils
import app.hashtags.HashtagsRepository
import app.location.LocationRepository
import app.menu.MenuRepository
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.ReviewEditSuggestions
import com.torlanix.android.model.ReviewEditUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shops.repository.ShopsRepository

class ReviewEditSuggestionsUseCase(
    private val coroutineScope: CoroutineScope,
    val hashtagsRepository: HashtagsRepository,
    val shopsRepository: ShopsRepository,
    val menusRepository: MenuRepository,
    val locationRepository: LocationRepository,
) {
    val suggestionsFlow = MutableStateFlow(ReviewEditSuggestions())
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

    var reviewEditUiModel: ReviewEditUiModel? = null

    /** The review being edited; the popup hashtags are suggested from its text, shop and menu. */
    var uiModel: ReviewEditUiModel?
        get() = reviewEditUiModel
        set(value) {
            reviewEditUiModel = value
        }

    /**
     * Suggests shops near [location], or near the device when it is null; a newer request cancels
     * a pending one.
     */
    fun fetchShopSuggestions(location: LatLng?) {
        locationSuggestionsJob?.cancel()
        locationSuggestionsJob = coroutineScope.launch(ErrorDialogs.exceptionHandler()) {
            FetchShopSuggestions(location, this@ReviewEditSuggestionsUseCase)()
        }
    }

    /** Suggests the named menus of the shop; a newer request cancels a pending one. */
    fun fetchMenuSuggestions(shopId: Long) {
        menuSuggestionsJob?.cancel()
        menuSuggestionsJob = coroutineScope.launch(ErrorDialogs.exceptionHandler()) {
            FetchMenuSuggestions(this@ReviewEditSuggestionsUseCase, shopId)()
        }
    }

    /**
     * Suggests hashtags for the word being typed, or for the whole review when [query] is empty.
     * Each call cancels the one before, so only the last word typed is looked up.
     */
    fun updatePopupHashtags(query: String) {
        fetchHashtagSuggestionsJob?.cancel()
        fetchHashtagSuggestionsJob = coroutineScope.launch(ErrorDialogs.exceptionHandler()) {
            UpdatePopupHashtags(query, this@ReviewEditSuggestionsUseCase)()
        }
    }
}
