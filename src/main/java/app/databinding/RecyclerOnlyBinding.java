/*
 * Concrete binding for a RecyclerView inside a SwipeRefreshLayout, built from views already in
 * hand instead of a mapBindings lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class RecyclerOnlyBinding extends SwipeRecyclerOnlyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Gives the recyclerView id slot 1 in the same slot scheme the mapBindings-based bindings
        // use.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    /**
     * With no initializer and no invalidateAll call in the constructor, a new binding starts at 0
     * and reports no pending bindings until invalidateAll sets 1.
     */
    public long dirtyFlags;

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
    public RecyclerOnlyBinding(Object componentObject, View root,  RecyclerView view0,  SwipeRefreshLayout view1) {
        super(componentObject, root, view0, view1);
    }
}
