/*
 * Suspends to fetch a location with the argument 1500, then stores the result as the view model's
 * selected shop.
 */
package search.markers

import com.torlanix.android.ui.search.container.SearchResultsContainerViewModel

suspend fun SearchResultsContainerViewModel.LocationPermissionGrantedCoroutine() {
    mutableSelectedShop.value = locationRepository.fetchLocation(1500)
}
