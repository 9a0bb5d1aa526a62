/*
 * Concrete binding for a layout that is a single MaterialButton, taking the button directly and
 * passing it to MaterialButtonBinding3 without a mapBindings lookup.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding3 extends MaterialButtonBinding3 {

    /**
     * Not initialized and not set by the constructor, so it starts at 0 and hasPendingBindings
     * returns false until invalidateAll stores 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public SingleButtonBinding3(Object componentObject, View root,  MaterialButton view0) {
        super(componentObject, root, view0);
    }
}
