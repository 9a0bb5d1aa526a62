/*
 * Binds a layout whose only collected view is a plain View at its root, so rebinding updates
 * nothing and just clears a one-bit dirty flag. Construction and invalidateAll set the flag and
 * request a rebind; executeBindings clears it and hasPendingBindings tests it, each under this
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PlaceholderFrameBinding extends ComponentBinding {

    // Total Pending Bindings
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public PlaceholderFrameBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }
    private PlaceholderFrameBinding(Object component, View bindingRoot, Object[] bindings) {
        super(0, bindingRoot, component
        );
        // invalidateAll right after this overwrites the -1 with 1, so a fresh binding holds
        // exactly bit 0.
        dirtyFlags = -1L;
        ((android.view.View)bindings[0]) .setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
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

}
