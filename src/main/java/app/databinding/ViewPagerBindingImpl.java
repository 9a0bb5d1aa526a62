/*
 * Builds the pager binding from an inflated root. mapBindings fills three slots using the id
 * table, and the constructor passes the indicator and pager to the parent. It then tags the root
 * with this binding and requests a rebind. Since nothing is bound, the dirty flag is the only
 * state, and executeBindings just clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torlanix.android.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ViewPagerBindingImpl extends ViewPagerBinding {
  /**
   * viewPager goes to slot 1 and circleIndicator to slot 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.circleIndicator, 2);
  }

  public long dirtyFlags = -1L;

  public ViewPagerBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 3 slots = the root plus two ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ViewPagerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Both views have different types, so a slot mix-up here would fail at the cast instead of
    // binding silently.
    super(bindingComponent, root,
        (CircleIndicator3) bindings[2],
    (ViewPager2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can return it for the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks all bindings dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock pairs this write with the read in hasPendingBindings and the clear in
        // executeBindings.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  // Reports whether bindings are still pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            // Stays true from construction until the first executeBindings.
            return true;
        }
    }
    return false;
  }

  // This layout observes no fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so change notifications have no effect.
    return false;
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a pass does, because no view takes a bound value.
        dirtyFlags = 0L;
    }
  }
}
