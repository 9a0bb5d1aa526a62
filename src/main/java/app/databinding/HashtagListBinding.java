/*
 * Collects the toolbar, a dummy-text container and two RecyclerViews from a layout whose root is a
 * LinearLayout, and hands them to ListWithToolbarBinding. The constructor maps views by id, tags
 * the root with this binding and calls invalidateAll. No variables are bound, so each rebind only
 * resets dirtyFlags to zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class HashtagListBinding extends ListWithToolbarBinding {
  /**
   * Ids take slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked for six.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.containerDummyEditText, 3);
    sViewsWithIds.put(R.id.recyclerViewCheckedHashtags, 4);
    sViewsWithIds.put(R.id.recyclerViewCandidateHashtags, 5);
  }

  public HashtagListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private HashtagListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The super constructor takes the candidate list (slot 5) before the checked list (slot 4).
    // Swapping these casts would put each list in the other's field.
    super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[5],
        (RecyclerView) bindings[4], (Toolbar) bindings[2]);
    // The app bar is read from slot 1 here but is not passed to the super constructor.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This class uses 0x2 where the other bindings here use 0x1. Any nonzero value makes
        // hasPendingBindings true, and executeBindings clears it either way.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
