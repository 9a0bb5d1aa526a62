/*
 * Finds the map view, toolbar and app bar in a layout whose root is a LinearLayout, and passes the
 * map view and toolbar to MapToolbarBinding. It registers on the root and calls invalidateAll, but
 * binds no variables, so rebinding only clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class MapViewBinding extends MapToolbarBinding {
  /**
   * App bar 1, toolbar 2, map 3. With the root at slot 0 the array has four entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.mapView, 3);
  }

  public MapViewBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private MapViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The super constructor takes the map view (slot 3) before the toolbar (slot 2).
    super(bindingComponent, root, (MapView) bindings[3], (Toolbar) bindings[2]);
    // The app bar is cast from slot 1 but not kept in any field.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The pending rebind is cleared only when executeBindings runs.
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
