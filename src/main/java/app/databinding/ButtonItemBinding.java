/*
 * Concrete single-button binding with no data to bind: its flag only records that a rebind was
 * requested, and every field change is ignored.
 */
package app.databinding;

import android.view.View;

public final class ButtonItemBinding extends ButtonBinding2  {

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        this.requestRebind();
    }

    public ButtonItemBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton buttonButton) {
        super(bindingComponent, root, buttonButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
