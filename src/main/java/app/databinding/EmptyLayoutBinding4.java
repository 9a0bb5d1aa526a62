/*
 * Binding for a layout whose only mapped view is the root LinearLayout, with no ids or variables.
 * mapBindings fills a single slot, and the root is tagged with this binding. A dirty flag tracks
 * pending work: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyLayoutBinding4 extends ViewBindingBase2 {
  public long mDirtyFlags = -1L;

  public EmptyLayoutBinding4(View root, DataBindingComponent bindingComponent) {
    // One slot and no id table, so only the root is collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private EmptyLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(0, root, bindingComponent
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
