/*
 * Implements CheckBoxBinding with no bound expressions. Its only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxBindingImpl extends CheckBoxBinding {

    /**
     * Starts at 0 and the constructor does not invalidate, so a new instance is not pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public CheckBoxBindingImpl(Object bindingComponent, View view, CheckBox checkBox) {
        super(bindingComponent, view, checkBox);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
