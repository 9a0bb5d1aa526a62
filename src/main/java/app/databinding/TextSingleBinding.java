/*
 * Binds a layout that is a single TextView root with no observed data. The constructor maps that
 * one view, clears its tag, registers this binding on it and invalidates. dirtyFlags then goes to
 * 1 on each invalidateAll and back to 0 on each executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public final class TextSingleBinding extends SimpleBinding {

    /**
     * -1 from the initialiser, replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public TextSingleBinding(View rootView, DataBindingComponent component) {
        super(0, rootView, component);
        // One slot and no includes or id map, so bindings[0] is the root TextView itself.
        Object[] bindings = ViewDataBinding.mapBindings(component, rootView, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, where
        // DataBindingUtil.getBinding reads it.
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
