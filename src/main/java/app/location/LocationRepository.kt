/*
 * Supplies one current device location on the given dispatcher. It first checks location
 * permission and that the GPS provider is enabled, then passes the fetch to SingleLocationRequest,
 * which reads fusedClient back from this repository, all under a time limit set by the caller.
 */
package app.location

import analytics.hasLocationPermission
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.torlanix.android.model.GpsException
import com.torlanix.android.model.LocationPermissionException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class LocationRepository(
    val application: Application,
    val scope: CoroutineDispatcher,
) {

    val fusedClient: FusedLocationProviderClient = FusedLocationProviderClient(
        application,
    )

    suspend fun getLocation(timeout: Long): Location = withContext(scope) {
        if (!application.hasLocationPermission()) throw LocationPermissionException()

        // Only the GPS provider is checked. With GPS off, the call fails with GpsException before
        // any request is made.
        if (!(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER))
            throw GpsException()

        val single = SingleLocationRequest(
            repository = this@LocationRepository,
        )

        withTimeout(timeout) { single.request() }
    }

    /**
     * Any Exception from getLocation becomes null, including the permission, GPS and timeout
     * failures.
     */
    suspend fun getLocationOrNull(timeout: Long): Location? = try {
        getLocation(timeout)
    } catch (e: Exception) {
        null
    }
}
