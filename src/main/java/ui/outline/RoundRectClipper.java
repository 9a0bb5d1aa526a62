package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectClipper extends OutlineClipper {
    public boolean clipped = false;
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
        cornerRadius = request != null && bounds != null ? request.topRightSize.getSize(bounds) : 0f;

        clipped = !bounds.isEmpty() && request != null && request.isRoundRect(bounds)
                || (!bounds.isEmpty() && request != null
                && allowFlatten
                && !request.isRoundRect(bounds)
                && request.topLeftCorner instanceof RoundedCorner
                && request.topRightCorner instanceof RoundedCorner
                && request.bottomLeftCorner instanceof RoundedCorner
                && request.bottomRightCorner instanceof RoundedCorner
                && ensureFlatten());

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
        float left = request.topLeftSize.getSize(bounds);
        float top = request.topRightSize.getSize(bounds);
        float right = request.bottomLeftSize.getSize(bounds);
        float bottom = request.bottomRightSize.getSize(bounds);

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

        return false;
    }

    private void attachOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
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
