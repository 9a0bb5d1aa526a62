/*
 * Finds a SwipeRefreshLayout, a RecyclerView and an empty-state LinearLayout in a layout whose
 * root is a FrameLayout, and passes them to SwipeRecyclerBinding. It registers on the root and
 * requests one rebind. Having no variables or observed fields, executeBindings just resets the
 * flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class SwipeRecyclerEmptyBinding extends SwipeRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Swipe layout 1, recycler 2, empty container 3. With the root at slot 0, the array has four
    // entries.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.containerEmpty, 3);
  }

  public SwipeRecyclerEmptyBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private SwipeRecyclerEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent takes the empty container first (slot 3), then the recycler (2) and the swipe
    // layout (1). The empty container must be a LinearLayout for this cast to succeed.
    super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This replaces the initial -1 with 0x1 and schedules the pass that clears it.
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
