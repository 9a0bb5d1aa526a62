package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

/**
 * Error-message binding built from views the caller supplies, not from an inflated array.
 */
public final class ErrorMessageBindingImpl extends ErrorMessageBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    // This table is filled but never read inside this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textMessage, 1);
    sViewsWithIds.put(R.id.buttonReconnect, 2);
    sViewsWithIds.put(R.id.buttonClose, 3);
  }

  /**
   * Starts at 0, unlike the other bindings, so L1 reports nothing pending until N1 is called.
   */
  public long dirtyFlags;

  /**
   * This constructor never tags the root and never calls N1.
   */
  public ErrorMessageBindingImpl(Object bindingComponent, View root, MaterialButton buttonReconnect,
      MaterialButton buttonClose, ViewAnimator messageAnimator) {
    super(bindingComponent, root, buttonReconnect, buttonClose, messageAnimator);
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending.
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
