/*
 * Concrete binding for a layout rooted at a FrameLayout that holds one RecyclerView. The view tree
 * is mapped once into a two-slot array: slot 1 goes to RecyclerBindingBase2, and slot 0, the root,
 * has its tag cleared. The binding then tags the root with itself and calls invalidateAll;
 * dirtyFlags alone tracks whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentRecyclerBinding extends RecyclerBindingBase2 {
  /**
   * recyclerView maps to slot 1, and mapBindings is asked for 2 slots so that index 0 stays free
   * for the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.recyclerView, 1);
  }

  public FragmentRecyclerBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private FragmentRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root
      , (RecyclerView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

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
}
