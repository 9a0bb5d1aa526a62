/*
 * Binds a layout made of a single LinearLayout with no child views of interest. The public
 * constructor asks mapBindings for one slot and passes no id map, so only the root is found. The
 * private constructor clears the root's plain tag, attaches this binding to the root and calls
 * invalidateAll, after which dirtyFlags holds 1 until executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyLayoutBinding3 extends SimpleBinding {

    /**
     * Begins at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public EmptyLayoutBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the root view looked up by mapBindings before the base constructor runs
    private EmptyLayoutBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
