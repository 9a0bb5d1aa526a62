/*
 * For transaction code 1, turns a pending gesture flag into a visible search-area button, then
 * saves the map's current camera target to shared preferences. The activity and the GoogleMap both
 * come from the pair held by the stub's callback.
 */
package app.search.binder

import android.os.Parcel
import android.os.RemoteException
import app.callbacks.PairedCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import kotlinx.coroutines.flow.update

abstract class SaveCameraPositionStub(s: String?) : com.google.android.gms.internal.maps.zzb(s) {
    @Throws(RemoteException::class)
    override fun zza(i: Int, parcel: Parcel, parcel2: Parcel, flags: Int): Boolean {
        if (i != 1) {
            return false
        }
        val callback = (this as u6.w_2).c as PairedCallback
        val searchResultsContainerActivity = callback.first as SearchResultsContainerActivity
        val map = callback.second as GoogleMap
        // SetMapLoadingStub sets this flag when a move starts from a gesture, and it is reset
        // here. So the button is raised once per gesture-driven move, while other moves only save
        // the position.
        if (searchResultsContainerActivity.cameraMovedByGesture) {
            searchResultsContainerActivity.cameraMovedByGesture = false
            searchResultsContainerActivity.viewModel.mutableUiState.update { it.copy(showSearchAreaButton = true) }
        }
        val viewModel = searchResultsContainerActivity.viewModel
        val cameraPosition: CameraPosition
        try {
            cameraPosition = map.cameraPosition
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val target = cameraPosition.target
        val sharedPreferences = viewModel.prefsRepository.sharedPreferences
        val edit = sharedPreferences.edit()
        // The target is stored as "lat,lng", for example "35.5,139.25". apply() writes to disk
        // asynchronously, and a later save overwrites the value.
        edit.putString("last_map_lat_lng", "${target.latitude},${target.longitude}")
        edit.apply()
        parcel2.writeNoException()
        return true
    }
}
