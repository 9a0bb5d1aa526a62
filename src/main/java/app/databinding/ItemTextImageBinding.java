package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.android.R;

/**
 * Binding with no variables; its layout only exposes the text and image views by id.
 */
public final class ItemTextImageBinding extends ItemAvatarBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // The values are slots in the view array; slot 0 is the root, so these start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.image, 2);
  }

  public long dirtyFlags = -1L;

  public ItemTextImageBinding(View root, DataBindingComponent bindingComponent) {
    // A size of 3 covers the root plus the two mapped views; it must be larger than the largest
    // slot number in sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ItemTextImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that later lookups on the same view find this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the new binding dirty so that the first rebind pass runs.
    invalidateAll();
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1L is the only flag used; any non-zero value makes L1 report pending work.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  // Reports whether bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // This layout observes no fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
}
