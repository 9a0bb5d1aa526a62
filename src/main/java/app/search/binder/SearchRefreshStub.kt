/*
 * Shows the search-area button whenever transaction code 1 arrives, using the activity reached
 * through the stub's listener.
 */
package app.search.binder

import android.os.Parcel
import android.os.RemoteException
import app.dispatch.MultiActionListener
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import kotlinx.coroutines.flow.update

abstract class SearchRefreshStub(s: String?) : com.google.android.gms.internal.maps.zzb(s) {
    @Throws(RemoteException::class)
    override fun zza(i: Int, parcel: Parcel, parcel2: Parcel, flags: Int): Boolean {
        if (i != 1) {
            return false
        }
        val listener = (this as u6.u_2).c as MultiActionListener
        val searchResultsContainerActivity = listener.target as SearchResultsContainerActivity
        val searchResultsContainerViewModel = searchResultsContainerActivity.viewModel
        searchResultsContainerViewModel.mutableUiState.update { it.copy(showSearchAreaButton = true) }
        parcel2.writeNoException()
        // The reply value is always 0, whereas ShopMarkerStub writes 1 when it selects a shop.
        parcel2.writeInt(0)
        return true
    }
}
