/*
 * Binds a layout that is only a FrameLayout root, with no other mapped views and no expressions.
 * The constructor maps the single root slot, registers itself on the view and invalidates once.
 * After that, only a dirty flag moves between set and cleared.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingBase extends SimpleBinding {

    public long dirtyFlags = -1;

    public FrameLayoutBindingBase(View view, DataBindingComponent bindingComponent) {
        // One slot and no include or id tables, so only the root is collected.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameLayoutBindingBase(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Passes 0 up, and onFieldChange below has no fields to route.
        super(0, view, bindingComponent);

        ((FrameLayout) views[0]).setTag(null);


        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind, which changes nothing but clears the flag.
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
