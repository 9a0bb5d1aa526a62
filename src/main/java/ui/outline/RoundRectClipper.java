/*
 * Clips a view with a rounded-rectangle outline built from a shape request held by the base class.
 * updateClip picks the corner radius and decides whether the shape fits one round rect, either
 * directly or, when flattening is allowed, by stretching a shape rounded on only one side. It then
 * switches outline clipping to match. The outline provider reads the bounds and radius that
 * updateClip leaves behind.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;

public final class RoundRectClipper extends OutlineClipper {
    /**
     * True when the current request is drawn as a single round rect; set by updateClip.
     */
    public boolean clipped = false;
    /**
     * Radius handed to the outline. It starts from the top-right corner size and may be replaced
     * by ensureFlatten.
     */
    public float cornerRadius = 0f;

    public RoundRectClipper(View view) {
        attachOutlineProvider(view);
    }

    @Override
    public final boolean isClipEnabled() {
        return !clipped || forceClip;
    }

    @Override
    public final void updateClip(View view) {
        // For a plain round rect the top-right size stands for all corners. With no request or no
        // bounds the radius is 0.
        cornerRadius = request != null && bounds != null ? request.getTopRightCornerSize().getCornerSize(bounds) : 0f;

        // bounds must be non-null here. The flatten branch applies only to non-round-rect shapes
        // whose four corners are all rounded treatments. ensureFlatten comes last because it
        // changes bounds and cornerRadius.
        clipped = !bounds.isEmpty() && request != null && request.isRoundRect(bounds)
                || (!bounds.isEmpty() && request != null
                && allowFlatten
                && !request.isRoundRect(bounds)
                && request.getTopLeftCorner() instanceof RoundedCornerTreatment
                && request.getTopRightCorner() instanceof RoundedCornerTreatment
                && request.getBottomLeftCorner() instanceof RoundedCornerTreatment
                && request.getBottomRightCorner() instanceof RoundedCornerTreatment
                && ensureFlatten());

        // Outline clipping is on only when the shape fits a round rect and forceClip is off.
        view.setClipToOutline(!isClipEnabled());
        if (isClipEnabled()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    // When only one side has rounded corners of equal size, grows the bounds past the
    // opposite side so a single round rect outline can be used.
    private boolean ensureFlatten() {
        // left, top, right and bottom hold the top-left, top-right, bottom-left and bottom-right
        // corner sizes, in that order.
        float left = request.getTopLeftCornerSize().getCornerSize(bounds);
        float top = request.getTopRightCornerSize().getCornerSize(bounds);
        float right = request.getBottomLeftCornerSize().getCornerSize(bounds);
        float bottom = request.getBottomRightCornerSize().getCornerSize(bounds);

        // Only the right-hand corners are rounded and equal. With both at 16, bounds.left moves 16
        // further left, pushing the left corners outside the view and leaving a radius of 16.
        if (left == 0 && right == 0 && top == bottom) {
            bounds.left -= top;
            cornerRadius = top;
            return true;
        } else if (left == 0 && top == 0 && right == bottom) {
            bounds.top -= right;
            cornerRadius = right;
            return true;
        } else if (top == 0 && bottom == 0 && left == right) {
            bounds.right += left;
            cornerRadius = left;
            return true;
        } else if (right == 0 && bottom == 0 && left == top) {
            bounds.bottom += left;
            cornerRadius = left;
            return true;
        }

        // Any other mix, such as three rounded corners, leaves bounds and cornerRadius untouched,
        // and the shape is not clipped.
        return false;
    }

    private void attachOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Nothing is set until a request exists and bounds are non-empty. The coordinates
                // are cast to int, so fractions are dropped.
                if (request != null && !bounds.isEmpty()) {
                    outline.setRoundRect(
                            (int) bounds.left,
                            (int) bounds.top,
                            (int) bounds.right,
                            (int) bounds.bottom,
                            cornerRadius
                    );
                }
            }
        });
    }
}
