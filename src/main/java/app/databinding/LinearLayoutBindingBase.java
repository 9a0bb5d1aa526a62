/*
 * Binds a layout that is only a LinearLayout root, with no other mapped views and no expressions.
 * Construction collects the root, clears its tag, registers the binding on the view and
 * invalidates once. From then on, one dirty flag alternates between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBindingBase extends SimpleBinding {

    /**
     * A value of -1 marks the binding pending before the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public LinearLayoutBindingBase(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for a single slot with no tables, so only the root is returned.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private LinearLayoutBindingBase(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(0, view, bindingComponent);

        ((LinearLayout) views[0]).setTag(null);


        // Makes this binding retrievable from the root view, then schedules the first bind.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
