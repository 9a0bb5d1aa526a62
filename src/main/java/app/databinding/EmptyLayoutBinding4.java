package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.ItemView;
import bindingids.BindingTags;

public final class EmptyLayoutBinding4 extends ViewBindingBase2 {
  /**
   * Reset to 1 by invalidateAll during construction.
   */
  public long mDirtyFlags = -1L;

  public EmptyLayoutBinding4(View root, BindingComponent bindingComponent) {
    // Only the root is mapped, so the array has exactly one slot.
    this(bindingComponent, root, ItemView.mapBindings(bindingComponent, root, 1, null, null));
  }
  private EmptyLayoutBinding4(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(0, root, bindingComponent
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding before the first rebind is requested.
    root.setTag(BindingTags.dataBinding, this);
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
  public void clearDirtyFlags() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so this always reports no change.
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
