/*
 * Binds a layout whose only mapped view is a FrameLayout root and which observes no data. The
 * constructor maps one view, tags the root with this binding and invalidates. After that,
 * dirtyFlags moves between 1 (set by invalidateAll) and 0 (cleared by executeBindings).
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameContainerBinding2 extends SimpleBinding {

    /**
     * Set to -1 before the constructor body runs, and turned into 1 by invalidateAll there;
     * hasPendingBindings treats either value as pending.
     */
    public long dirtyFlags = -1;

    public FrameContainerBinding2(View rootView, DataBindingComponent component) {
        super(0, rootView, component);
        // Asks for one slot with no includes and no id map, so only slot 0, the root, is filled.
        Object[] bindings = ViewDataBinding.mapBindings(component, rootView, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, where
        // DataBindingUtil.getBinding looks for it.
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
