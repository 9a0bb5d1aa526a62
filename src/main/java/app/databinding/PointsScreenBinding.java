/*
 * Concrete binding for a CoordinatorLayout root whose ten identified views are mapped into eleven
 * slots through viewIds. The private constructor passes eight of them to
 * CollapsingToolbarBaseBinding, ordered by slot as 1, 7, 9, 8, 4, 10, 6, 5. It then clears the
 * root's tag, stores itself on the root and calls invalidateAll, so a first executeBindings is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PointsScreenBinding extends CollapsingToolbarBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.collapsingToolbarLayout, 2);
    viewIds.put(R.id.textUme, 3);
    viewIds.put(R.id.textEarnedUmePoint, 4);
    viewIds.put(R.id.toolbar, 5);
    viewIds.put(R.id.textHeader, 6);
    viewIds.put(R.id.buttonHowToGetPoints, 7);
    viewIds.put(R.id.swipeRefreshLayout, 8);
    viewIds.put(R.id.recyclerView, 9);
    viewIds.put(R.id.textEmptyMessage, 10);
  }

  public PointsScreenBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private PointsScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 4 (textEarnedUmePoint) becomes labelPrimaryFifth, slot 10 (textEmptyMessage) becomes
    // labelTertiary and slot 6 (textHeader) becomes labelSecondary; all three are TextViews, so a
    // swapped index would still compile.
    super(bindingComponent, root
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
      , (TextView) bindings[4]
      , (TextView) bindings[10]
      , (TextView) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
    );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing dirtyFlags is the whole of this method; it updates none of the eight views.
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
