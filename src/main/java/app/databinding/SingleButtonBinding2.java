package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding2 extends ButtonBindingBase {

    /**
     * Without an initializer this starts at zero, so no rebind is pending until N1 runs.
     */
    public long dirtyFlags;

    // nothing to bind, only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views come in already looked up; this class does no mapping of its own.
     */
    public SingleButtonBinding2(Object bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, button);
    }
}
