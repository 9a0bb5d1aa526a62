// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps; Google Play
// services are on no machine here): the picture of a marker, made into a bitmap when the map draws.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private Bitmap resolved;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The marker's picture: the given bitmap, the drawable resource, or the default red pin. */
    public Bitmap toBitmapFor(Context context) {
        if (bitmap != null) {
            return bitmap;
        }
        if (resolved == null) {
            if (resourceId != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                if (drawable != null) {
                    int width = Math.max(1, drawable.getIntrinsicWidth());
                    int height = Math.max(1, drawable.getIntrinsicHeight());
                    resolved = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(new Canvas(resolved));
                }
            } else {
                int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
                resolved = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.rgb(0xEA, 0x43, 0x35));
                // A filled circle is drawn rather than the library's pin-shaped default marker.
                new Canvas(resolved).drawCircle(size / 2f, size / 2f, size / 2.5f, paint);
            }
        }
        return resolved;
    }
}
