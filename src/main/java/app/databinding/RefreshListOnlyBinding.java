/*
 * Binds a refreshable list from views that are passed in already found, rather than mapped from a
 * view tree. Its dirty flag starts at 0 and only invalidateAll sets it, so hasPendingBindings is
 * false until then; a binding pass clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class RefreshListOnlyBinding extends RefreshListBinding {

    public static final SparseIntArray viewIdMap;
    
    /**
     * Starts at 0 because it has no initializer and the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id reaches the default branch, so an observed change never marks this
        // binding dirty.
        switch (localFieldId) {
            default :
                return false;
        }
    }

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
        requestRebind();
    }

    /**
     * Does not tag the root or invalidate; it only forwards the given views to RefreshListBinding.
     */
    public RefreshListOnlyBinding(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, refreshLayout);
    }
}
