/*
 * Concrete binding for a layout whose root is a ConstraintLayout. The public constructor maps the
 * view tree into a five-slot array using viewIds, and the private one hands the slots to
 * ChatItemBaseBinding, tags the root with this binding and marks it dirty. dirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChatItemBinding extends ChatItemBaseBinding {
  /**
   * Maps each layout view id to its slot in the bindings array; slot 0 holds the root, hence five
   * slots for four ids.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.imageAvatar, 1);
    viewIds.put(R.id.textMessage, 2);
    viewIds.put(R.id.textTimeAgo, 3);
    viewIds.put(R.id.imageTrackable, 4);
  }

  public ChatItemBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ChatItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are reordered for the base: slot 1 (imageAvatar) and slot 4 (imageTrackable) fill the
    // two image fields, and slots 2 and 3 fill the text fields.
    super(bindingComponent, root, 
          (android.widget.ImageView) bindings[1],
          (android.widget.ImageView) bindings[4],
          (android.widget.TextView) bindings[2],
          (android.widget.TextView) bindings[3]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
