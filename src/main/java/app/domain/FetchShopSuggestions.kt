/*
 * Finds shops near a given location or the device location and publishes them as shop suggestions.
 * ShopLookup does the lookup, and the outer invoke runs it on the IO dispatcher before writing the
 * result.
 */
package app.domain

import analytics.toLatLng
import analytics.toMap as toLocationQuery
import com.torlanix.android.model.Shop
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 投稿する店舗の候補を更新する
 */
class FetchShopSuggestions(
    private val location: LatLng?,
    private val useCase: ReviewEditSuggestionsUseCase
) {

    suspend operator fun invoke() {
        val shops = withContext(Dispatchers.IO) {
            ShopLookup(location, useCase).invoke()
        }
        useCase.suggestionsFlow.update {
            it.copy(shopSuggestions = shops)
        }
    }

    private class ShopLookup(
        private val location: LatLng?,
        private val useCase: ReviewEditSuggestionsUseCase
    ) {
        suspend operator fun invoke(): List<Shop> {
            // 位置が渡されていなければ端末の現在地を取得する
            val myLocation = location ?: useCase.locationRepository.getLocationOrNull(1500L)?.toLatLng()
            // With no location at all, the query map is empty, so shops are requested with no
            // location parameters.
            val queryItems = myLocation?.toLocationQuery()
                .orEmpty()
            // Requests only the first page, with a page size of 10.
            return useCase.shopsRepository.getShops(queryMap = queryItems, page = 1, pageSize = 10)
        }
    }
}
