package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torlanix.android.R;

/**
 * Binding that maps card views by id but stores none of them as fields.
 */
public final class CardItemBinding2 extends SimpleBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.imagePhoto, 2);
    sViewsWithIds.put(R.id.textRating, 3);
    sViewsWithIds.put(R.id.textMenuName, 4);
    sViewsWithIds.put(R.id.textShopName, 5);
  }

  public long dirtyFlags = -1L;

  public CardItemBinding2(View root, DataBindingComponent bindingComponent) {
    // A size of 6 covers the root plus five mapped slots; the mapped views are only used to fill
    // the array.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private CardItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base receives no views, so only the root tag is cleared.
    super(0, root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root so that later lookups on this view return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty so that the first pass runs.
    invalidateAll();
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value here makes L1 return true until I1 runs.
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
