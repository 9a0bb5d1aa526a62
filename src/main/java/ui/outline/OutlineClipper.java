package ui.outline;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Clips a view to its shape: through the view outline where the shape allows it, else (when
 * isClipEnabled) by drawing through path.
 */
public abstract class OutlineClipper {
    /** Clip by drawing through path even where an outline could do it. */
    public boolean forceClip = false;
    /** Lets a shape rounded on one side only be clipped as a round rect grown past the other side. */
    public boolean allowFlatten = false;
    /** The shape to clip to; null until one is set. */
    public ShapeAppearanceModel request;
    /** The area of the view that the shape covers. */
    public RectF bounds = new RectF();
    /** The shape laid on bounds. */
    public final Path path = new Path();

    /** True when the view must be clipped by drawing through path. */
    public abstract boolean isClipEnabled();

    /** Switches the view between outline clipping and clipping by path. */
    public abstract void updateClip(View view);
}
