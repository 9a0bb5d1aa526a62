/*
 * Binds a layout whose single mapped view is a LinearLayout root, with no observed data. The
 * constructor maps that view, clears its tag, registers this binding on the root and calls
 * invalidateAll. From then on dirtyFlags is 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainerBinding extends SimpleBinding {

    /**
     * -1 from the field initialiser, then 1 after the constructor's invalidateAll; both count as
     * pending in hasPendingBindings.
     */
    public long dirtyFlags = -1;

    public LinearContainerBinding(View rootView, DataBindingComponent component) {
        super(0, rootView, component);
        // A count of 1 with null includes and null id map fills only bindings[0], the root
        // LinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, rootView, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding tag key for later lookup
        // through DataBindingUtil.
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
