/*
 * Concrete binding for a NestedScrollView root with no identified children: mapBindings is asked
 * for one slot and no id map, so the array holds only the root. The constructor passes 0 fields to
 * ScrollBaseBinding, clears the root's tag, attaches itself to the root and calls invalidateAll.
 * executeBindings then only zeroes dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollContentBinding extends ScrollBaseBinding {
  /**
   * -1L keeps the binding reported as pending from construction until the first executeBindings.
   */
  public long dirtyFlags = -1L;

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

  // marks the binding dirty before calling S1
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ScrollContentBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ScrollContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(0, root, bindingComponent
          
    );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

}
