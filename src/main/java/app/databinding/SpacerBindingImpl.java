/*
 * Binds a layout that consists only of a root Space view. No ids or includes are mapped, and it
 * binds nothing, so mDirtyFlags only goes from 0x1, set by invalidateAll, to 0, cleared by
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Space;

public final class SpacerBindingImpl extends SimpleBinding {
    
    public SpacerBindingImpl(View view, DataBindingComponent bindingComponent) {
        // A one-slot array with no includes and no id table: slot 0 is the root Space and nothing
        // else is collected.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
    private SpacerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(0, view, bindingComponent);
        ((Space) bindings[0]).setTag(null);
        // Registers this binding on the view so a later lookup returns it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The root Space has no bound values, so clearing the flags is all the pass does.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
