/*
 * Concrete pull-to-refresh list binding on a FrameLayout root: it maps three ids to slots, hands
 * the views to its parent, clears the root tag and registers itself on the root.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class SwipeListItemBinding extends SwipeListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 1 is the refresh layout, 2 the list, 3 the empty container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.ViewIds.recyclerView, 2);
        sViewsWithIds.put(R.ViewIds.containerEmpty, 3);
    }

    /**
     * -1 sets every bit, so the binding is pending before the first bind.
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

    public SwipeListItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, with the root in slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwipeListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes empty container, list and refresh layout in that order, so the slots
        // are read as 3, 2, 1.
        super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
