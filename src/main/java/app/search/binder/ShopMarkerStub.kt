/*
 * Handles a marker-click transaction. It rebuilds a marker delegate from the binder in the parcel
 * and unwraps the marker's tag. If the tag is a Shop, it selects that shop in the view model and
 * raises the bottom sheet. The reply int tells the caller whether the click was taken: 1 for a
 * shop marker, 0 otherwise.
 */
package app.search.binder

import android.os.Parcel
import android.os.RemoteException
import app.dispatch.MultiEventListener
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.torlanix.android.model.Shop
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import kotlinx.coroutines.flow.update

abstract class ShopMarkerStub(s: String?) : com.google.android.gms.internal.maps.zzb(s) {
    @Throws(RemoteException::class)
    override fun zza(i: Int, parcel: Parcel, parcel2: Parcel, flags: Int): Boolean {
        var handled = 0
        if (i != 1) {
            return false
        }
        val binder = parcel.readStrongBinder()
        val markerDelegate: com.google.android.gms.internal.maps.zzah?
        if (binder == null) {
            markerDelegate = null
        } else {
            // A binder from the same process yields its local interface object directly. Otherwise
            // the raw binder is wrapped in zzaf.
            val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
            markerDelegate = if (localInterface is com.google.android.gms.internal.maps.zzah) {
                localInterface
            } else {
                com.google.android.gms.internal.maps.zzaf(binder)
            }
        }
        com.google.android.gms.internal.maps.zzc.zzd(parcel)
        val stub = this as com.google.android.gms.maps.zza
        // A null binder fails with NullPointerException only after the parcel has been read to its
        // end.
        if (markerDelegate == null) {
            throw NullPointerException("null reference")
        }
        val searchResultsContainerActivity = (stub.zza as MultiEventListener).target as SearchResultsContainerActivity
        val tag: Any?
        try {
            tag = ObjectWrapper.unwrap(markerDelegate.zzi())
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // A null or non-Shop tag leaves the selection and the sheet unchanged, and the reply stays
        // 0.
        val shop = tag as? Shop
        if (shop != null) {
            val behavior = searchResultsContainerActivity.bottomSheetBehavior
            // Collapsed sheet opens to half-expanded
            if (behavior.state == 4) {
                behavior.state = 6
            }
            searchResultsContainerActivity.viewModel.mutableUiState.update { it.copy(selectedShop = shop) }
            handled = 1
        }
        parcel2.writeNoException()
        parcel2.writeInt(handled)
        return true
    }
}
