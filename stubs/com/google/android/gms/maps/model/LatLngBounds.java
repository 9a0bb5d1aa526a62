// Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps; Google Play
// services are on no machine here).
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/** A latitude/longitude rectangle; it may cross the 180th meridian (southwest.longitude > northeast.longitude). */
public final class LatLngBounds {
    @NonNull
    public final LatLng southwest;
    @NonNull
    public final LatLng northeast;

    public LatLngBounds(@NonNull LatLng southwest, @NonNull LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(@NonNull LatLng point) {
        double lat = point.latitude;
        return southwest.latitude <= lat && lat <= northeast.latitude && containsLongitude(point.longitude);
    }

    @NonNull
    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double east = northeast.longitude;
        double west = southwest.longitude;
        double lng = west <= east ? (east + west) / 2.0 : (east + 360.0 + west) / 2.0;
        return new LatLng(lat, lng);
    }

    private boolean containsLongitude(double lng) {
        double west = southwest.longitude;
        double east = northeast.longitude;
        return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
    }

    @NonNull
    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        @NonNull
        public Builder include(@NonNull LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!containsLongitude(lng)) {
                // Grow towards whichever side needs less.
                if (distanceEastward(lng, west) < distanceEastward(east, lng)) {
                    west = lng;
                } else {
                    east = lng;
                }
            }
            return this;
        }

        private boolean containsLongitude(double lng) {
            return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        }

        private static double distanceEastward(double from, double to) {
            return ((to - from) % 360.0 + 360.0) % 360.0;
        }

        @NonNull
        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
