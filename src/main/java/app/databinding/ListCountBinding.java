/*
 * Concrete binding for a LinearLayout root holding a count label, a RecyclerView and a
 * touch-detector view, mapped into a four-slot array through viewIds. Slots 2 and 3 are passed to
 * RecyclerViewEmptyBindingBase in that order, and the root in slot 0 has its tag cleared. The
 * rebinding cycle is the shared one: invalidateAll sets dirtyFlags, requestRebind schedules
 * executeBindings, and executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListCountBinding extends RecyclerViewEmptyBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with all bits set (-1L), so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the value to 0x1L.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.textCount, 1);
    viewIds.put(R.id.recyclerView, 2);
    viewIds.put(R.id.viewTouchDetector, 3);
  }

  public ListCountBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private ListCountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                  , (View) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);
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
