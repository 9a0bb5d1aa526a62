/*
 * Pulls a delete button, two text views and a drag-handle image out of a layout whose root is a
 * LinearLayout, and passes them to the ImageTextBinding constructor. The constructor maps the
 * views, registers this binding on the root and marks itself dirty. executeBindings then only
 * clears that mark, because no variables or observable fields are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;

public final class DraggableItemBinding extends ImageTextBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so four
   * ids need a count of five.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.buttonDelete, 1);
    sViewsWithIds.put(R.id.textName, 2);
    sViewsWithIds.put(R.id.textPostCount, 3);
    sViewsWithIds.put(R.id.imageDragHandler, 4);
  }

  public DraggableItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private DraggableItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The slots are handed over in the super constructor's parameter order (1, 4, 2, 3), not in
    // id-map order.
    super(bindingComponent, root, (ImageButton) bindings[1], (ImageView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This replaces the initial -1 (every bit set) with 0x1, so hasPendingBindings returns true
    // until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The lock keeps the 64-bit flag read and written whole, and visible across threads.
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
