/*
 * Runs once the Google map is ready and places the shop on it. It keeps the shop and the screen it
 * is given at construction.
 */
package app.shop

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.torlanix.android.model.Shop
import com.torlanix.android.ui.shops.ShopMapActivity

/**
 * Puts the shop on the map of the shop map screen: one marker at the shop, with the camera
 * centred on it. A shop without coordinates leaves the map as it is.
 */
class ShopMapReadyCallback(
    private val shop: Shop,
    private val activity: ShopMapActivity,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // A shop whose latLng() is null ends the callback here, before any marker or camera
        // change.
        val latLng = shop.latLng() ?: return
        // The marker's tag holds the Shop itself, so the shop can be read back from the marker. A
        // null result from addMarker is skipped by the safe call.
        map.addMarker(MarkerOptions().position(latLng))?.setTag(shop)
        // Zoom level 16 on Google Maps' scale, where each whole step doubles the map scale.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }
}
