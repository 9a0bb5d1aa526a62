/*
 * Builds the edit-profile binding from an inflated root view. A static id table tells the data
 * binding library which array slot each widget lands in, and the constructor hands those slots to
 * the abstract parent's fields. The instance then registers itself on the root. Since the layout
 * binds no expressions, the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.android.R;

public final class EditProfileBindingImpl extends EditProfileBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * root, so ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.containerPhoto, 3);
    sViewsWithIds.put(R.id.imagePhoto, 4);
    sViewsWithIds.put(R.id.editTextName, 5);
    sViewsWithIds.put(R.id.editTextUsername, 6);
    sViewsWithIds.put(R.id.editTextLocation, 7);
    sViewsWithIds.put(R.id.radioGroupGender, 8);
    sViewsWithIds.put(R.id.buttonNone, 9);
    sViewsWithIds.put(R.id.buttonMale, 10);
    sViewsWithIds.put(R.id.buttonFemale, 11);
    sViewsWithIds.put(R.id.textBirthday, 12);
    sViewsWithIds.put(R.id.buttonDeleteBirthday, 13);
    sViewsWithIds.put(R.id.editTextComment, 14);
  }
  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists; the
   * constructor's invalidateAll then sets it to 1.
   */
  public long dirtyFlags = -1L;

  public EditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 15 slots = the root at index 0 plus the 14 ids in the table; this count must cover the
    // highest index in the table.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private EditProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast takes the slot the id table assigned, reordered to fit the parent's alphabetical
    // parameter list. For example, buttonDeleteBirthday comes first from slot 13, and
    // editTextComment comes sixth from slot 14.
    super(bindingComponent, root,
        (ImageButton) bindings[13],
        (RadioButton) bindings[11],
        (RadioButton) bindings[10],
        (RadioButton) bindings[9],
        (FrameLayout) bindings[3],
        (EditText) bindings[14],
        (EditText) bindings[7],
        (EditText) bindings[5],
        (EditText) bindings[6],
        (ImageView) bindings[4],
        (RadioGroup) bindings[8],
        (TextView) bindings[12],
        (Toolbar) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the library's key, which is how the library finds the
    // existing binding for this view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after all fields are assigned; it sets the flag to 1 and requests a rebind.
    invalidateAll();
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the instance lock because hasPendingBindings reads and executeBindings
        // clears the same flag.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  // Reports whether bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind has been asked for and executeBindings has not yet run.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // This layout observes no fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library that no observed change happened, so nothing is marked
    // dirty.
    return false;
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the only work; hasPendingBindings reports false until the next
        // invalidateAll.
        dirtyFlags = 0L;
    }
  }
}
