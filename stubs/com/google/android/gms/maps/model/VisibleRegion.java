// Stand-in for com.google.android.gms.maps.model.VisibleRegion (play-services-maps; Google Play
// services are on no machine here).
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/** The four corners of the map's view, and the smallest bounds that hold them. */
public final class VisibleRegion {
    @NonNull
    public final LatLng nearLeft;
    @NonNull
    public final LatLng nearRight;
    @NonNull
    public final LatLng farLeft;
    @NonNull
    public final LatLng farRight;
    @NonNull
    public final LatLngBounds latLngBounds;

    public VisibleRegion(@NonNull LatLng nearLeft, @NonNull LatLng nearRight, @NonNull LatLng farLeft,
            @NonNull LatLng farRight, @NonNull LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }
}
