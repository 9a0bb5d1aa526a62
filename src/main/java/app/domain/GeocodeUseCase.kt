/*
 * Reverse-geocodes a coordinate into a locality name and keeps it in a list of addresses that is
 * saved to storage and exposed as a StateFlow. The flow starts with what storage holds at
 * construction time. fetchFromLocation first checks the in-memory list and returns early for a
 * coordinate it already has. Otherwise it runs the geocoder on the IO dispatcher, appends the
 * result to the stored list, keeping at most 100 entries, and appends it to the state.
 */
package app.domain

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Build
import analytics.GeocodeListener
import app.cache.LocalStorage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.MyAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.io.File

class GeocodeUseCase(
    private val filesRepository: LocalStorage, application: Application
) {
    private val geocoder: Geocoder = Geocoder(application)
    /**
     * Storage is read once, here; after that, only fetchFromLocation changes the state.
     */
    private val addressesState = MutableStateFlow<List<MyAddress>>(filesRepository.readAddresses())
    val addresses: StateFlow<List<MyAddress>> = addressesState.asStateFlow()

    suspend fun fetchFromLocation(latLng: LatLng?) {
        latLng ?: return
        // if already fetched
        var alreadyFetched = false
        for (address in addresses.value) {
            val targetLat = latLng.latitude
            val targetLng = latLng.longitude
            // This is exact double equality, so 1.0 and 1.0000001 count as different points.
            val areApproximatelyEqual = address.lat == targetLat && address.lng == targetLng
            if (areApproximatelyEqual) {
                alreadyFetched = true
                break
            }
        }
        if (alreadyFetched) {
            Logger2.log("already fetched address")
            return
        }

        // The block gives null only when an exception was caught, and that ends the call with
        // nothing stored. A missing address or locality gives "", which is still stored.
        val locality = withContext(Dispatchers.IO) {
            try {
                val addresses: List<Address>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 and later use the callback overload, which GeocodeListener
                    // bridges into this suspension.
                    suspendCancellableCoroutine { cont ->
                        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1, GeocodeListener(cont))
                    }
                } else {
                    // should be done on background thread
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                }
                addresses?.firstOrNull()?.locality ?: ""
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }
        } ?: return

        val myAddress = MyAddress(latLng.latitude, latLng.longitude, locality)
        // The duplicate check runs against a fresh read from storage, not against the in-memory
        // state.
        val currentAddresses = filesRepository.readAddresses().toMutableList()
        var alreadyHas = false
        for (it in currentAddresses) {
            if (it.lat == myAddress.lat && it.lng == myAddress.lng) {
                alreadyHas = true
                break
            }
        }
        if (alreadyHas) {
            Logger2.log("myAddresses already contains ${myAddress.lat}, ${myAddress.lng}")
        } else {
            currentAddresses.add(myAddress)
        }

        // With 101 entries, takeLast drops the oldest one and saves the newest 100.
        filesRepository.writeAddresses(currentAddresses.takeLast(100))

        // equivalent to addressesState += myAddress
        addressesState.update { currentVal ->
            currentVal + myAddress
        }
    }

}
