// Stand-in for com.google.android.gms.maps.Projection (play-services-maps; Google Play services are
// on no machine here): Web Mercator, 256 dp for the whole world at zoom 0, with the camera target
// at the centre of the map's padded area.
package com.google.android.gms.maps;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    /**
     * These zoom bounds are fixed. In the library, the zoom range depends on the map type and the
     * place shown.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final GoogleMap map;
    private final CameraPosition camera;

    Projection(GoogleMap map, CameraPosition camera) {
        this.map = map;
        this.camera = camera;
    }

    private double worldSize(float zoom) {
        return 256.0 * map.density() * Math.pow(2.0, zoom);
    }

    /** x and y in [0, 1) over the whole world. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        double lng = x * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lng);
    }

    private double centerX() {
        int[] padding = map.padding();
        return padding[0] + (map.getWidth() - padding[0] - padding[2]) / 2.0;
    }

    private double centerY() {
        int[] padding = map.padding();
        return padding[1] + (map.getHeight() - padding[1] - padding[3]) / 2.0;
    }

    @NonNull
    public Point toScreenLocation(@NonNull LatLng location) {
        double size = worldSize(camera.zoom);
        double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
        if (dx > 0.5) {
            dx -= 1;
        } else if (dx < -0.5) {
            dx += 1;
        }
        double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(centerX() + dx * size), (int) Math.round(centerY() + dy * size));
    }

    @NonNull
    public LatLng fromScreenLocation(@NonNull Point point) {
        double size = worldSize(camera.zoom);
        double x = mercatorX(camera.target.longitude) + (point.x - centerX()) / size;
        double y = mercatorY(camera.target.latitude) + (point.y - centerY()) / size;
        return fromMercator(x, Math.max(0, Math.min(1, y)));
    }

    @NonNull
    public VisibleRegion getVisibleRegion() {
        int width = map.getWidth();
        int height = map.getHeight();
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** The camera that shows the bounds as large as fits in the padded map. */
    static CameraPosition fit(GoogleMap map, LatLngBounds bounds, int padding) {
        int[] mapPadding = map.padding();
        double width = map.getWidth() - mapPadding[0] - mapPadding[2] - 2.0 * padding;
        double height = map.getHeight() - mapPadding[1] - mapPadding[3] - 2.0 * padding;
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        if (east < west) {
            east += 1;
        }
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double spanX = east - west;
        double spanY = south - north;
        double unit = 256.0 * map.density();
        double zoom = MAX_ZOOM;
        if (spanX > 0) {
            zoom = Math.min(zoom, log2(Math.max(1, width) / (spanX * unit)));
        }
        if (spanY > 0) {
            zoom = Math.min(zoom, log2(Math.max(1, height) / (spanY * unit)));
        }
        zoom = Math.max(MIN_ZOOM, zoom);
        LatLng center = fromMercator(((west + east) / 2) % 1.0, (north + south) / 2);
        return new CameraPosition(center, (float) zoom, 0f, 0f);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
