/*
 * Binds a list screen with a search button and a SwipeRefreshLayout around a RecyclerView inside a
 * CoordinatorLayout root. The public constructor maps the tree into 4 slots by viewIdMap, and the
 * private one passes the button, list and refresh layout to SearchButtonBinding. No variables are
 * bound, so the binding pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchListBinding extends SearchButtonBinding {

    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the CoordinatorLayout root; button, refresh layout and list take slots 1 to 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonSearch, 1);
        viewIdMap.put(R.id.swipeRefreshLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public SearchListBinding(View view, DataBindingComponent bindingComponent) {
        // Size 4 is the top slot 3 plus one.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private SearchListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The list at slot 3 is passed before the refresh layout at slot 2, following the
        // SearchButtonBinding parameter order.
        super(bindingComponent, view, (MaterialButton) bindings[1],
            (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Tags the root and marks the binding dirty, so a lookup on the view returns this object
        // and a binding pass is scheduled.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Setting flag 1 before requestRebind keeps hasPendingBindings true until that pass runs.
        requestRebind();
    }
}
