/*
 * Clips a view to a path outline held by the base class, with forceClip deciding whether outline
 * clipping is used.
 */
package ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathClipper extends OutlineClipper {
    public PathClipper(View view) {
        attachOutlineProvider(view);
    }

    @Override
    public final boolean isClipEnabled() {
        // The result mirrors forceClip alone, independent of the path.
        return forceClip;
    }

    @Override
    public final void updateClip(View view) {
        // When forceClip is set, outline clipping is turned off and the view is only redrawn.
        // Otherwise the outline is clipped and recomputed through invalidateOutline.
        view.setClipToOutline(!forceClip);
        if (forceClip) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    private void attachOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // With an empty path no shape is set on the outline.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                }
            }
        });
    }
}
