/*
 * Passes its ReviewDetailView to ReviewDetailBinding2 and tracks a one-bit dirty flag.
 * invalidateAll sets the flag and requests a rebind; executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.view.View;

public final class ReviewDetailItemBinding extends ReviewDetailBinding2 {

    // Total Pending Bindings
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * The flag is left at its default 0 here and invalidateAll is not called, so
     * hasPendingBindings stays false until something invalidates.
     */
    public ReviewDetailItemBinding(Object component, View bindingRoot
                        , com.torlanix.android.ui.custome.ReviewDetailView reviewDetailView
                    ) {
        super(component, bindingRoot
            , reviewDetailView
        );
    }
}
