/*
 * Concrete MaterialButtonBinding that takes its button ready-made rather than locating it and
 * binds no data; its methods only set, report and clear a pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonScreenBinding extends MaterialButtonBinding {

    /**
     * The constructor leaves this at 0 and does not call invalidateAll, so no rebind is pending
     * until one is requested.
     */
    public long mDirtyFlags;

    public MaterialButtonScreenBinding(Object _bindingComponent, View _root
        , MaterialButton button) {
        super(_bindingComponent, _root, button);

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
