/*
 * Concrete binding for a RelativeLayout screen with an app bar, a toolbar and a FrameLayout
 * container: it maps the three ids, casts each slot, hands the toolbar to its parent and registers
 * itself on the root.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class ToolbarContainerBinding extends ToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 1 is the app bar, 2 the toolbar, 3 the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.toolbar, 2);
        sViewsWithIds.put(R.ViewIds.container, 3);
    }

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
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

    public ToolbarContainerBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, with the RelativeLayout root at 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slot 2, the toolbar, goes to the parent constructor.
        super(bindingComponent, root, (Toolbar) bindings[2]);
        AppBarLayout appBarLayoutBinding2 = (AppBarLayout) bindings[1];
        FrameLayout containerBinding1 = (FrameLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
