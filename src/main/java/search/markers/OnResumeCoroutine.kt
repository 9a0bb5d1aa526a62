/*
 * Suspends to fetch a location with the argument 1500 and stores it as the selected shop.
 */
package search.markers

import com.torlanix.android.ui.search.container.SearchResultsContainerViewModel

suspend fun SearchResultsContainerViewModel.OnResumeCoroutine() {
    mutableSelectedShop.value = locationRepository.fetchLocation(1500)
}
