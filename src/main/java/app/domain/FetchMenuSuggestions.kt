/*
 * Loads menu candidates for one shop and publishes them into the shared suggestions flow.
 */
package app.domain

import kotlinx.coroutines.flow.update

/**
 * 投稿したメニューの候補を更新する
 */
class FetchMenuSuggestions(
    private val useCase: ReviewEditSuggestionsUseCase,
    private val shopId: Long
) {

    suspend operator fun invoke() {
        // 店舗IDからメニュー候補を取得し、名前のないものを除外する
        val menus = useCase.menusRepository.getDalvaRia(
            shopId = shopId, keyword = "", page = 1, perPage = 15
        )
            .filter { !it.name.isNullOrEmpty() }
        // Only menuSuggestions is replaced; copy keeps the other suggestion fields as they are.
        useCase.suggestionsFlow.update { suggestions -> suggestions.copy(menuSuggestions = menus) }
    }
}
