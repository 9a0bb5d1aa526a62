/*
 * Finds a RecyclerView and a next button in a layout whose root is a LinearLayout, and passes them
 * to ButtonRecyclerBinding. It tags the root with this binding and requests one rebind, which only
 * clears the dirty flag since nothing is bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class RecyclerNextButtonBinding extends ButtonRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Recycler 1, button 2, root 0: three slots in all.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.buttonNext, 2);
  }

  public RecyclerNextButtonBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private RecyclerNextButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent takes the button (slot 2) before the recycler (slot 1).
    super(bindingComponent, root, (Button) bindings[2], (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The flag becomes 0x1, so a rebind is pending from construction onward.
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
