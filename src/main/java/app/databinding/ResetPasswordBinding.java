/*
 * Binds a layout with a toolbar, an email input and a reset button to the fields of
 * ToolbarEditBinding. The ids map to slots 1 to 4, with the root in slot 0. The constructor passes
 * the button, edit text and toolbar slots up. There are no variables, so the state is a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlanix.android.R;

public final class ResetPasswordBinding extends ToolbarEditBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.ViewIds.toolbar, 1);
    sViewsWithIds.put(R.ViewIds.textInputLayoutEmail, 2);
    sViewsWithIds.put(R.ViewIds.editTextEmail, 3);
    sViewsWithIds.put(R.ViewIds.buttonResetPassword, 4);
  }

  public long mDirtyFlags = -1L;

  public ResetPasswordBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the text input layout, is located but not passed to the superclass.
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass, since the layout has no expressions.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
