// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps; Google Play services
// are on no machine here): a marker kept by the GoogleMap that added it.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {
    /** What the marker belongs to: the map removes it and redraws when it changes. */
    public interface Owner {
        void removeMarker(Marker marker);

        void markerChanged(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    /**
     * The constructor is public in this stub. In the library, markers come only from
     * GoogleMap.addMarker.
     */
    public Marker(@NonNull Owner owner, @NonNull MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    /** The picture shown; null stands for the default marker. */
    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(@Nullable BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
        owner.markerChanged(this);
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    /** Shows the info window of a marker with a title or snippet; these markers have neither, so, as in the library, no window opens. */
    public void showInfoWindow() {
    }

    public void remove() {
        owner.removeMarker(this);
    }
}
