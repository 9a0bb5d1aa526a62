/*
 * Binds a single ImageView by handing it to ImageBaseBinding unchanged. Its only state is
 * dirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings returns true while it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public final class ImageSingleBinding extends ImageBaseBinding {

    public ImageSingleBinding(Object bindingComponent, View rootView,
                              ImageView imageViewIcon
    ) {
        super(bindingComponent, rootView, imageViewIcon);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No local field id is handled, so every change notification returns false and triggers no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
