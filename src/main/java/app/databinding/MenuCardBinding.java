/*
 * Concrete binding for a LinearLayout root containing a CardView, a photo and three text views,
 * mapped into six slots by viewIds. The private constructor hands slots to CardItemBindingBase in
 * the order 1, 2, 4, 5, 3, so textMenuName and textPrice come before textRating; that order has to
 * match the base constructor's parameters. The rest follows the shared cycle: invalidateAll sets
 * dirtyFlags and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MenuCardBinding extends CardItemBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x1L; either
   * way, hasPendingBindings returns true until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.cardView, 1);
    viewIds.put(R.id.imagePhoto, 2);
    viewIds.put(R.id.textRating, 3);
    viewIds.put(R.id.textMenuName, 4);
    viewIds.put(R.id.textPrice, 5);
  }

  public MenuCardBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private MenuCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
