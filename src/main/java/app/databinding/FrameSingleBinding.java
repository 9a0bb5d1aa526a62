/*
 * Binds a layout made of a single FrameLayout root with no observed fields. Construction maps that
 * one view, clears its tag, registers this binding on the root and invalidates. dirtyFlags then
 * cycles: invalidateAll sets 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameSingleBinding extends SimpleBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets 1, so a fresh instance counts as pending
     * either way.
     */
    public long dirtyFlags = -1;

    public FrameSingleBinding(View rootView, DataBindingComponent component) {
        super(0, rootView, component);
        // One slot, no included layouts and no id map: bindings[0] is the root FrameLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, rootView, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
