// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps; Google Play
// services are on no machine here).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point, keeping the zoom. */
    @NonNull
    public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
        });
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom, 0f, 0f));
    }

    /**
     * The highest zoom at which the bounds fit inside the map, less padding pixels on each side,
     * centred on the bounds. As in the library, the map must have been laid out.
     */
    @NonNull
    public static CameraUpdate newLatLngBounds(@NonNull LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            if (map.getWidth() == 0 || map.getHeight() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size"
                        + " can't be 0. Most likely, layout has not yet occured for the map view.  Either"
                        + " wait until layout has occurred or use newLatLngBounds(LatLngBounds, int, int,"
                        + " int) which allows you to specify the map's dimensions.");
            }
            return Projection.fit(map, bounds, padding);
        });
    }
}
