/*
 * Binding over a single Switch that the caller supplies and the base class stores. dirtyFlags
 * starts at 0 and the constructor requests no rebind, so hasPendingBindings stays false until
 * invalidateAll sets the flag and schedules executeBindings, which clears it again.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

public final class SwitchBinding extends SwitchBaseBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public SwitchBinding(final Object o, final View view, final Switch switchView) {
        super(o, view, switchView);
    }
}
