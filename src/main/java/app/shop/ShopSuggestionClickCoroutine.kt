package app.shop

import com.torlanix.android.model.ShopSuggestion
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.shops.ShopSuggestionsViewModel
import kotlinx.coroutines.flow.update
import logging.Logger2

// Resolves the clicked suggestion to a shop selection, fetching the shop first when it has no id yet.
suspend fun ShopSuggestionClickCoroutine(suggestion: ShopSuggestion, viewModel: ShopSuggestionsViewModel) {
    try {
        // A shopId of 0 marks a suggestion not yet resolved to a shop, so only then is a network
        // fetch needed.
        val shopSelection = if (suggestion.shopId != 0L) {
            suggestion.toShopSelection()
        } else {
            viewModel.shopsRepository.postShop(suggestion.sourceId, viewModel.sessionToken).toShopSelection()
        }
        viewModel.updateState.update { UpdateRequestState.Success(shopSelection) }
    } catch (e: Exception) {
        Logger2.log(e)
        viewModel.updateState.update { UpdateRequestState.Error(e) }
    }
}
