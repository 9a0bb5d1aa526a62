/*
 * Pages search results within one shop. The shop and a shop search type come from the
 * SavedStateHandle. Menus are fetched from the menu repository by the shop's id, while the
 * user-review case pages over reviews already carried inside the search type. All setup happens in
 * one init block, and load is called at its end.
 */
package com.torlanix.android.ui.search.index

import androidx.lifecycle.SavedStateHandle
import app.reviews.paging.PagingSource
import app.menu.MenuRepository
import app.paging.PagingViewModel
import app.search.ShopMenuSearchResultsPagingSource
import app.search.StaticReviewsPagingSource
import com.torlanix.android.model.SearchResult
import com.torlanix.android.model.Shop
import com.torlanix.android.model.ShopSearchType

class ShopSearchResultsViewModel(
    menusRepository: MenuRepository,
    savedStateHandle: SavedStateHandle,
) : PagingViewModel<SearchResult, Int>() {
    val shop: Shop
    val resultsSource: PagingSource<SearchResult, Int>
    init {
        // Both keys are required, and a missing one throws IllegalArgumentException while the view
        // model is being created.
        val shopSearchType = savedStateHandle.get<ShopSearchType>("shop_search_type") ?: throw IllegalArgumentException("set shop search type")
        shop = savedStateHandle.get<Shop>("shop") ?: throw IllegalArgumentException("set shop")
        resultsSource = when (shopSearchType) {
            ShopSearchType.Menus -> ShopMenuSearchResultsPagingSource(menusRepository, shop.id)
            is ShopSearchType.UserReviews -> StaticReviewsPagingSource(shopSearchType.reviews)
        }
        // load is called only after shop and resultsSource have both been assigned.
        load()
    }
    override fun createSource(): PagingSource<SearchResult, Int> = resultsSource
}
