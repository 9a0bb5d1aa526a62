/*
 * Records whether a camera move began from a user gesture. It reads the reason code from the
 * parcel and sets a flag on the activity, which SaveCameraPositionStub later consumes and resets.
 */
package app.search.binder

import android.os.Parcel
import android.os.RemoteException
import app.listeners.MapEventListener
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity

abstract class SetMapLoadingStub(s: String?) : com.google.android.gms.internal.maps.zzb(s) {
    @Throws(RemoteException::class)
    override fun zza(i: Int, parcel: Parcel, parcel2: Parcel, flags: Int): Boolean {
        if (i != 1) {
            return false
        }
        val readInt = parcel.readInt()
        com.google.android.gms.internal.maps.zzc.zzd(parcel)
        val listener = (this as com.google.android.gms.maps.zzv).zza as MapEventListener
        val searchResultsContainerActivity = listener.target as SearchResultsContainerActivity
        // A reason of 1 means the camera started moving because of a user gesture
        if (readInt == 1) {
            // Other reason codes leave the flag as it was rather than clearing it. Only the save
            // handler resets it.
            searchResultsContainerActivity.cameraMovedByGesture = true
        }
        parcel2.writeNoException()
        return true
    }
}
