/*
 * Turns an inflated photo item root into a binding. mapBindings fills a four-slot array using the
 * id table, and the constructor passes slots 2, 3 and 1 to the parent's fields. It then tags the
 * root with this binding and marks it dirty. No expressions are bound, so the flag is only ever
 * set and cleared.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

public final class PhotoItemBindingImpl extends PhotoItemBinding {
  /**
   * imageView goes to slot 1, checkBox to slot 2 and imageUploaded to slot 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.imageUploaded, 3);
  }

  public long dirtyFlags = -1L;

  public PhotoItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 4 slots = the root plus three ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private PhotoItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Two parameters are ImageView, so exchanging slots 3 and 1 would still compile but swap the
    // two image fields.
    super(bindingComponent, root,
        (CheckBox) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can look it up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write ordered with the read in hasPendingBindings and the clear in
        // executeBindings.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  // Reports whether bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            // True from construction until executeBindings runs.
            return true;
        }
    }
    return false;
  }

  // This layout observes no fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change can make this binding dirty.
    return false;
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With nothing bound, clearing the flag completes the pass.
        dirtyFlags = 0L;
    }
  }
}
