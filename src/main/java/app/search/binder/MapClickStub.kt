/*
 * Handles a map-click transaction by clearing the selected shop and redrawing every marker icon in
 * the activity. It reads the clicked LatLng from the parcel, reaches the activity through the
 * listener held by the stub, and updates the view model's UI state flow. Icons are numbered by
 * marker position only when ranking applies.
 */
package app.search.binder

import android.os.Parcel
import android.os.RemoteException
import app.listeners.MapClickListener
import app.model.types.SearchSortType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import kotlinx.coroutines.flow.update

abstract class MapClickStub(s: String?) : com.google.android.gms.internal.maps.zzb(s) {
    @Throws(RemoteException::class)
    override fun zza(i: Int, parcel: Parcel, parcel2: Parcel, flags: Int): Boolean {
        // Only transaction code 1 is handled. Returning false reports any other code as unhandled.
        if (i != 1) {
            return false
        }
        val latLng = com.google.android.gms.internal.maps.zzc.zza(parcel, LatLng.CREATOR) as LatLng
        com.google.android.gms.internal.maps.zzc.zzd(parcel)
        val listener = (this as com.google.android.gms.maps.zzz).zza as MapClickListener
        val searchResultsContainerActivity = listener.target as SearchResultsContainerActivity
        searchResultsContainerActivity.viewModel.mutableUiState.update { it.copy(selectedShop = null) }
        val searchQueries = searchResultsContainerActivity.viewModel.uiState.value.searchQueries
        // Any query of type user_clips or user_reviews turns ranks off, even under Menus search
        // with Rank sorting.
        val hasUserContent = searchQueries.any { it.type == "user_clips" || it.type == "user_reviews" }
        val showRanks = searchResultsContainerActivity.viewModel.searchType == SearchType.Menus &&
            searchResultsContainerActivity.viewModel.uiState.value.sortType == SearchSortType.Rank &&
            !hasUserContent
        // Only the first ten markers get a numbered icon when ranks are shown
        searchResultsContainerActivity.markers.forEachIndexed { index, marker ->
            val rank = if (showRanks && index < 10) index + 1 else null
            // With ranks on, markers at indexes 0 and 9 get ranks 1 and 10. Index 10 and beyond
            // get null, the same as when ranks are off.
            val icon = searchResultsContainerActivity.markerIconProvider.value.getMarkerIcon(false, rank)
            val delegate = marker
            try {
                if (icon == null) {
                    delegate.setIcon(null)
                } else {
                    delegate.setIcon(icon)
                }
            } catch (e: RemoteException) {
                // Remote failures are rethrown as the unchecked RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
        }
        // Only the success header is written. No reply value follows, unlike SearchRefreshStub and
        // ShopMarkerStub.
        parcel2.writeNoException()
        return true
    }
}
