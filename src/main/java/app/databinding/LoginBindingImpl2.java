/*
 * Creates the login binding from an inflated root. mapBindings places each view with an id in the
 * slot given by the static table, and the constructor forwards six of those slots to
 * LoginBinding's fields. It then registers itself on the root and schedules a rebind. The layout
 * has no bound expressions, so the dirty flag is the only state, and executeBindings just clears
 * it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class LoginBindingImpl2 extends LoginBinding {
  /**
   * Slots 1 to 6 hold the six named views; slot 0 belongs to the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.buttonLoginWithLine, 2);
    sViewsWithIds.put(R.id.buttonWorldId, 3);
    sViewsWithIds.put(R.id.buttonStart, 4);
    sViewsWithIds.put(R.id.buttonMembers, 5);
    sViewsWithIds.put(R.id.textWarning, 6);
  }

  /**
   * All bits set means pending until the constructor narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public LoginBindingImpl2(View root, DataBindingComponent bindingComponent) {
    // 7 slots = the root plus the six ids in the table.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private LoginBindingImpl2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // buttonLoginWithLine comes first in the parent's list but sits in slot 2, while recyclerView,
    // first in the table, is passed fifth from slot 1.
    super(bindingComponent, root,
        (MaterialButton) bindings[2],
    (MaterialButton) bindings[5],
    (MaterialButton) bindings[4],
    (MaterialButton) bindings[3],
    (RecyclerView) bindings[1],
    (TextView) bindings[6]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 marks the single invalidate-all state; the lock pairs with the read in
        // hasPendingBindings and the clear in executeBindings.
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
    // No observable fields are registered, so every notification is ignored.
    return false;
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing is enough because no view reads a bound value.
        dirtyFlags = 0L;
    }
  }
}
