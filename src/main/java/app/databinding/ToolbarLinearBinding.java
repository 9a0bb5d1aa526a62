/*
 * Concrete binding for a LinearLayout screen with an app bar, a toolbar and a FrameLayout
 * container: it maps the three ids into slots, casts each one, passes the toolbar up and stores
 * itself on the root.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class ToolbarLinearBinding extends ActionBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 1 is the view with id appBarLayout1, 2 the toolbar, 3 the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout1, 1);
        sViewsWithIds.put(R.ViewIds.toolbar, 2);
        sViewsWithIds.put(R.ViewIds.container, 3);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true before the first bind.
     */
    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;

        }
        this.requestRebind();
    }

    public ToolbarLinearBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, with the LinearLayout root at 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarLinearBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the toolbar in slot 2 is handed to the parent constructor.
        super(bindingComponent, root, (Toolbar) bindings[2]);
        AppBarLayout appBarLayoutBinding2 = (AppBarLayout) bindings[1];
        FrameLayout containerBinding1 = (FrameLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets the binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
