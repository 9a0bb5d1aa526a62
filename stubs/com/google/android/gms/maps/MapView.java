// Stand-in for com.google.android.gms.maps.MapView (play-services-maps; Google Play services are on
// no machine here). Once onCreate has run, getMapAsync hands its GoogleMap to the callback on the
// main thread. The view draws a plain map ground and the map's markers; a drag moves the camera,
// and a tap goes to the marker under it or to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint gridPaint = new Paint();
    private final GestureDetector gestureDetector;
    private boolean created;
    private boolean scrolling;

    public MapView(@NonNull Context context) {
        this(context, null);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        gridPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCE));
        gridPaint.setStrokeWidth(1f);
        // Only drags and single taps are handled. The library's pinch, double-tap, rotate and tilt
        // gestures do nothing in this stub.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                map.panBy(distanceX, distanceY, !scrolling);
                scrolling = true;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Point point = new Point(Math.round(e.getX()), Math.round(e.getY()));
                map.tap(markerAt(point), map.getProjection().fromScreenLocation(point));
                return true;
            }
        });
    }

    /**
     * Unlike the library, which throws IllegalStateException when getMapAsync is called off the
     * main thread, this stub does not check the calling thread.
     */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (created) {
            handler.post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : pending) {
            handler.post(() -> callback.onMapReady(map));
        }
        pending.clear();
    }

    /**
     * These lifecycle calls are empty. The library needs them forwarded to run its map, but
     * nothing here depends on them.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        pending.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
            scrolling = false;
            map.gestureEnded();
        }
        return handled || super.onTouchEvent(event);
    }

    /** The marker whose picture (anchored at its bottom centre) holds the point; the top-most wins. */
    @Nullable
    private Marker markerAt(Point point) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap icon = iconOf(marker);
            Point anchor = projection.toScreenLocation(marker.getPosition());
            int left = anchor.x - icon.getWidth() / 2;
            int top = anchor.y - icon.getHeight();
            if (point.x >= left && point.x <= left + icon.getWidth() && point.y >= top && point.y <= anchor.y) {
                return marker;
            }
        }
        return null;
    }

    private Bitmap iconOf(Marker marker) {
        return (marker.getIcon() != null ? marker.getIcon() : BitmapDescriptorFactory.defaultMarker())
                .toBitmapFor(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float step = 64 * getResources().getDisplayMetrics().density;
        for (float x = 0; x < width; x += step) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
        for (float y = 0; y < height; y += step) {
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            Bitmap icon = iconOf(marker);
            Point anchor = projection.toScreenLocation(marker.getPosition());
            canvas.drawBitmap(icon, anchor.x - icon.getWidth() / 2f, anchor.y - icon.getHeight(), null);
        }
    }
}
