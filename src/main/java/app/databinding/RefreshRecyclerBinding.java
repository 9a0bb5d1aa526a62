/*
 * Concrete binding for a refreshable list whose RecyclerView and SwipeRefreshLayout arrive already
 * found, so no mapBindings pass or root tagging happens here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class RefreshRecyclerBinding extends RefreshListBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps the recyclerView id to slot 1, with slot 0 left for the root as in the other
        // bindings.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    /**
     * Defaults to 0 because it has no initializer and the constructor skips invalidateAll, so
     * hasPendingBindings stays false until invalidateAll raises it to 1.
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
    public RefreshRecyclerBinding(Object componentObject, View root,  RecyclerView view0,  SwipeRefreshLayout view1) {
        super(componentObject, root, view0, view1);
    }
}
