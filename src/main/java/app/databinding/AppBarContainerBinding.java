/*
 * Binds a LinearLayout-rooted screen holding an app bar, a toolbar and a container, and passes
 * only the toolbar up to the base class. The public constructor collects the views in one
 * mapBindings pass, and the private one casts them by slot, tags the root with this binding and
 * calls invalidateAll. No variables are bound, so executeBindings only clears dirtyFlags, the
 * single piece of state that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AppBarContainerBinding extends ToolbarOnlyBinding {

    /**
     * Gives each view id its slot in the array that mapBindings returns; slot 0 holds the root, so
     * the array needs 4 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.container, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public AppBarContainerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private AppBarContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[2]);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        AppBarLayout view1 = (AppBarLayout) bindings[1];
        FrameLayout view2 = (FrameLayout) bindings[3];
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
