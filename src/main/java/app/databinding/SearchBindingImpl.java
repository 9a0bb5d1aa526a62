/*
 * Builds the search screen binding, which, unlike the flat bindings, contains two included
 * layouts. The static include table makes mapBindings place the child bindings for the loading and
 * network-error layouts in slots 2 and 3, under the animator in slot 1. The constructor links both
 * children back to this binding. After that, invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each act on this binding and then on both children, which keeps all three
 * in step.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class SearchBindingImpl extends SearchBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 8 to match the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    String[] tag_0 = {"layout_loading", "layout_network_error"};
    
    // The includes sit under slot 1, the content animator, and land in slots 2 and 3. The tag
    // array lines up with the two layout ids by position.
    sIncludes.setIncludes(1, new int[]{2, 3}, new int[]{R.layout.layout_loading,  R.layout.layout_network_error}, tag_0);
    sViewsWithIds = new SparseIntArray();
    // Id-table views start at slot 4 because slots 1 to 3 are taken by the animator and the two
    // includes.
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.buttonSearch, 5);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  /**
   * Bit 0x1 records a change in the network-error binding and 0x2 a full invalidate. For example,
   * invalidateAll sets 2, a later error change ORs in 1 to make 3, and executeBindings resets it
   * to 0.
   */
  public long dirtyFlags = -1L;
  /**
   * Declared only in this class, not in SearchBinding, and typed as ScrollBaseBinding.
   */
  public final ScrollBaseBinding layoutLoading;

  public SearchBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 8 slots: the root, the animator, two includes and the four id-table views.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  // Receives the views mapped once from the layout and attaches the included bindings.
  private SearchBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 is the include parent named in the include table, not an entry in the id table.
    super(bindingComponent, root
        , (MaterialButton) bindings[5]
        , (ReconnectButtonBaseBinding) bindings[3]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (ViewAnimator) bindings[1]
        );
    // mContainingBinding ties the child to this binding; the null check skips the link when the
    // slot is empty.
    if (this.layoutNetworkError != null) {
        this.layoutNetworkError.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Assigned here because the field belongs to this class, not to the parent constructor.
    this.layoutLoading = (ScrollBaseBinding) bindings[2];
    if (this.layoutLoading != null) {
        this.layoutLoading.mContainingBinding = this;
    }
    // Clears the tag used to find the animator during mapping, as was done for the root above.
    this.contentAnimator.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // By this point both children are assigned, which invalidateAll needs because it calls into
    // each of them.
    invalidateAll();
  }

  // Marks all bindings dirty, including the included layouts, and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2 is the full-invalidate bit; plain assignment replaces any earlier flags.
        dirtyFlags = 2L;
    }
    // Children are invalidated too, so a later executeBindings has pending work on both.
    layoutLoading.invalidateAll();
    layoutNetworkError.invalidateAll();
    requestRebind();
  }

  // Pending if this binding or one of the included layouts is dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work makes the whole binding pending even when this binding's own flag
    // is 0.
    if (layoutLoading.hasPendingBindings()) {
        return true;
    }
    if (layoutNetworkError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Local field 0 is the network-error binding; any other id is not observed and returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutNetworkError((ReconnectButtonBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the child marks this binding dirty, by setting bit 0x1 and returning true;
   * other field ids are ignored.
   */
  private boolean onChangeLayoutNetworkError(ReconnectButtonBaseBinding layoutNetworkError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // Clears the dirty flags and runs the pending bindings of the included layouts.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Runs each child's pending bindings as part of this binding's pass, the loading layout first,
    // then the network-error layout.
    executeBindingsOn(layoutLoading);
    executeBindingsOn(layoutNetworkError);
  }

  /**
   * Sets the owner on this binding, then passes the same owner to both included bindings, so all
   * three share it.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutLoading.setLifecycleOwner(lifecycleOwner);
    layoutNetworkError.setLifecycleOwner(lifecycleOwner);
  }
}
