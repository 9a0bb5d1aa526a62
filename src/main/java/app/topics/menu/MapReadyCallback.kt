package app.topics.menu

import android.os.RemoteException

import analytics.toLatLng

import b.w_2

import com.torlanix.android.ui.topics.MenuListAdapter

import u6.a_2
import u6.c_2

import app.search.binder.i_2

import w6.d_2

import x5.g_2

class MapReadyCallback(private val host: MenuListAdapter) : c_2 {
    override fun a(map: a_2) {
        map.a.run {
            // A SecurityException from z0(true) is swallowed so the map still loads without it.
            try {
                try {
                    z0(true)
                } catch (e: RemoteException) {
                    // RemoteException is rethrown wrapped in d_2, the same as every other map call
                    // here.
                    throw d_2(e)
                }
            } catch (e: SecurityException) {
                // Ignore.
            }

            try {
                (map.c().a as i_2).y()
            } catch (e: RemoteException) {
                throw d_2(e)
            }

            // The camera moves only when the host has a last location; otherwise the default map
            // view stays.
            host.lastLocation?.let { location ->
                val latLng = location.toLatLng()
                val cameraUpdate = try {
                    val factory = w_2.a
                    // Fails with this message if the factory has not been set.
                    g_2.i(factory, "CameraUpdateFactory is not initialized")
                    factory.E(latLng) ?: throw NullPointerException("null reference")
                } catch (e: RemoteException) {
                    throw d_2(e)
                }
                try {
                    z(cameraUpdate)
                } catch (e: RemoteException) {
                    throw d_2(e)
                }
            }
        }
    }
}
