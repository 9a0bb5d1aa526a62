/*
 * Sets up a Google map once it is ready: it turns on the my-location layer, hides the built-in
 * my-location button, and centers the camera on the host adapter's last known location when one
 * exists.
 */
package app.topics.menu

import analytics.toLatLng

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.torlanix.android.ui.topics.MenuListAdapter

class MapReadyCallback(private val host: MenuListAdapter) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        map.run {
            // A SecurityException from setMyLocationEnabled(true) is swallowed so the map still
            // loads without it.
            try {
                isMyLocationEnabled = true
            } catch (e: SecurityException) {
                // Ignore.
            }

            uiSettings.isMyLocationButtonEnabled = false

            // With no last location, the camera stays at the map's starting position.
            host.lastLocation?.let { location ->
                val latLng = location.toLatLng()
                moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }
        }
    }
}
