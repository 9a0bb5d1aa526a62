/*
 * Coil image transformation that blurs a bitmap with RenderScript. The constructor fixes the
 * radius and sampling and derives the cache key from them, so Coil can reuse results made with the
 * same settings. transform first redraws the source into a new ARGB_8888 bitmap shrunk by the
 * sampling factor. It then blurs that bitmap in place through an input and output Allocation pair
 * and returns it. A finally block releases every RenderScript object that was created, whether or
 * not the blur succeeds.
 */
package analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

public final class BlurTransformation implements Transformation {

    public final String cacheKey;
    public final Context context;
    public final float radius;
    public final float sampling;

    public BlurTransformation(Context context) {
        this.context = context;
        this.radius = 5.0F;
        this.sampling = 1.0F;

        // The radius is fixed at 5, so this check always passes, and the key reads
        // "analytics.BlurTransformation-5.0-1.0".
        if (0.0D <= radius && radius <= 25.0D) {
            this.cacheKey = BlurTransformation.class.getName() + '-' + radius + '-' + sampling;
        } else {
            throw new IllegalArgumentException("radius must be in [0, 25].".toString());
        }
    }

    @Override
    public Object transform(final Bitmap source, final Size size, final Continuation<? super Bitmap> continuation) {
        final Paint overlayPaint = new Paint(3);
        // The size is truncated to int: sampling 1.0 keeps 400×300 as 400×300, while a sampling of
        // 2 would give 200×150.
        int width = (int) ((float) source.getWidth() / this.sampling);
        int height = (int) ((float) source.getHeight() / this.sampling);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Scaling by 1/sampling fits the full-size source onto the smaller canvas; with sampling 1
        // the scale changes nothing.
        canvas.scale(1 / sampling, 1 / sampling);
        canvas.drawBitmap(source, 0.0F, 0.0F, overlayPaint);
        RenderScript rs = null;
        Allocation in = null;
        Allocation out = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(this.context);
            in = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, 1);
            out = Allocation.createTyped(rs, in.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(this.radius);
            blur.setInput(in);
            // The blurred pixels land in out and are then copied back over output's drawn pixels.
            blur.forEach(out);
            out.copyTo(output);
        } finally {

            if (rs != null) {
                rs.destroy();
            }

            if (in != null) {
                in.destroy();
            }
            if (out != null) {
                out.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }

        }

        return output;
    }

    @Override
    public String getCacheKey() {
        return this.cacheKey;
    }
}
