/*
 * Binds a layout whose root can be any View, with nothing else mapped or bound. Construction
 * clears the root's tag, tags the view with this binding and invalidates once. After that, one
 * dirty flag alternates between invalidateAll and executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

public final class ViewRootBindingBase extends SimpleBinding {


    /**
     * A value of -1 marks the binding pending. The constructor's invalidateAll then narrows it to
     * 1.
     */
    public long dirtyFlags = -1;

    public ViewRootBindingBase(View view, DataBindingComponent bindingComponent) {
        // With one slot and no tables, the array holds only the root, which is cast to plain View.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ViewRootBindingBase(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(0, view, bindingComponent);

        ((View) views[0]).setTag(null);


        // ViewDataBinding.getBinding on the root view finds this object through this tag.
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
