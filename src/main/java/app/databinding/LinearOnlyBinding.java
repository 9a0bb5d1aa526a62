/*
 * Binds a layout made of a single LinearLayout root, handing only the root to ViewBindingBase. It
 * tags the root with this binding and keeps one dirty bit: it is set by invalidateAll and the
 * constructor, and cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearOnlyBinding extends ViewBindingBase {
  public long dirtyFlags = -1L;

  public LinearOnlyBinding(View root, DataBindingComponent bindingComponent) {
    // With no id table, the one-slot array holds only the root LinearLayout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private LinearOnlyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Passes no child views up; the root reaches the parent only through the root argument.
    super(0, root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The dirty flag is set under the lock first, then the rebind request follows, so the
    // scheduled pass sees the flag.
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
