/*
 * Concrete binding around one Material button that passes its views straight to the base and binds
 * no data, so its methods only track whether a rebind was requested.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonItemBinding extends SingleButtonBinding4 {

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until a caller invalidates.
     */
    public long mDirtyFlags;

    public MaterialButtonItemBinding(Object _bindingComponent, View _root, MaterialButton _view) {
        super(_bindingComponent, _root, _view);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
