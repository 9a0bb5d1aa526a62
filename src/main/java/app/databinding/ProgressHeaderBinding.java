/*
 * Binds a layout that is only a LinearLayout root, passing just the root to SimpleBinding and
 * tagging it with this binding. One dirty bit is set on construction and invalidateAll, and
 * cleared by executeBindings, so hasPendingBindings is true only between those calls.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ProgressHeaderBinding extends SimpleBinding {
  public long dirtyFlags = -1L;

  public ProgressHeaderBinding(View root, DataBindingComponent bindingComponent) {
    // With no id or include tables, only slot 0 is filled, and it must hold a LinearLayout for the
    // cast below.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private ProgressHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(0, root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
