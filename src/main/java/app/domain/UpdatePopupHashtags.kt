/*
 * Builds query parameters for hashtag suggestions, fetches hashtags and drops those already in the
 * review comment. It then publishes at most six as popup hashtags. An empty query sends the
 * current comment, shop and menu instead of the typed text.
 */
package app.domain

import analytics.containsHashtag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * ハッシュタグの提案情報を更新する
 */
class UpdatePopupHashtags(
    private val query: String,
    private val useCase: ReviewEditSuggestionsUseCase
) {

    suspend operator fun invoke() {
        // Waits 300 ms before the request is built.
        delay(300)
        val model = mutableMapOf<String, String>()
        model += "exclude_hashtag_names[]" to "SARAHはじめました"
        model += "suggest_option[enable_event_helper]" to "1"
        model += "sort" to "reviews_count"
        // A missing model, shop or menu is sent as an empty-string value, not as an omitted key.
        if (query.isEmpty()) {
            val uiModel = useCase.reviewEditUiModel
            model += "suggest_option[input_text]" to (uiModel?.comment.orEmpty())
            model += "suggest_option[shop_id]" to (uiModel?.shopSelection?.id?.toString().orEmpty())
            model += "suggest_option[shop_name]" to (uiModel?.shopSelection?.name.orEmpty())
            model += "suggest_option[menu_id]" to (uiModel?.menuSelection?.id?.toString().orEmpty())
            model += "suggest_option[menu_name]" to (uiModel?.menuSelection?.name.orEmpty())
        } else {
            model += "suggest_option[q]" to query
        }
        // 本文に既に含まれているハッシュタグは候補から外す
        val hashtags = useCase.hashtagsRepository.getHashtags(query = model, page = 1, perPage = 30)
            .filter { hashtag ->
                val comment = useCase.reviewEditUiModel?.comment
                // If the comment is null, every hashtag is filtered out and the popup list ends up
                // empty.
                comment != null && !comment.containsHashtag(hashtag.name)
            }
            .take(6)
        useCase.suggestionsFlow.update { suggestions -> suggestions.copy(popupHashtags = hashtags) }
    }
}
