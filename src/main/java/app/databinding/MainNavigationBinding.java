/*
 * Concrete binding for a FrameLayout root with a nav host container, a BottomNavigationView and an
 * imagePost view cast to MaterialButton, mapped into four slots via viewIds. Slots 2 and 3 are
 * handed to BottomNavBindingBase. The root in slot 0 has its tag cleared and then carries this
 * binding under the dataBinding key. The invalidateAll call leaves a rebind pending, which
 * executeBindings settles by zeroing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainNavigationBinding extends BottomNavBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.containerNavHost, 1);
    viewIds.put(R.id.bottomNavigationView, 2);
    viewIds.put(R.id.imagePost, 3);
  }

  public MainNavigationBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private MainNavigationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[3]
    );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tagging the root under the library's dataBinding id is what lets a lookup from the root view
    // return this binding.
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
