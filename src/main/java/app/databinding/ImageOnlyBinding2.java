/*
 * Concrete binding for a ConstraintLayout root with one ImageView, which is passed to
 * ImageBindingBase. Construction maps the views once, clears the root's layout tag and registers
 * this object under the dataBinding tag so the root view leads back to its binding. It then marks
 * itself dirty; executeBindings has no expressions to evaluate and just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageOnlyBinding2 extends ImageBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.imageView, 1);
  }

  public ImageOnlyBinding2(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ImageOnlyBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 
          (android.widget.ImageView) bindings[1]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * No view is written here; clearing the flag under the lock is what makes hasPendingBindings
   * return false afterwards.
   */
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
