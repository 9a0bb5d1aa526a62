/*
 * Concrete SwipeRefreshBinding that receives its five views ready-made and forwards them to the
 * base in the same order. It binds no data: invalidateAll sets one flag bit and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class SwipeRefreshScreenBinding extends SwipeRefreshBinding {
    /**
     * Assigns slots 1 to 5 to the toolbar, the swipe-refresh layout, the list and the ids
     * BannerSpace and containerEmptyView, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * It has no initializer, and the constructor does not call invalidateAll, so it stays 0 and no
     * rebind is pending until one is requested.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.ViewIds.recyclerView, 3);
        sViewsWithIds.put(R.ViewIds.BannerSpace, 4);
        sViewsWithIds.put(R.ViewIds.containerEmptyView, 5);
    }

    public SwipeRefreshScreenBinding(Object _bindingComponent, View _root, LinearLayout topLayout,
            LinearLayout bottomLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar) {
        super(_bindingComponent, _root, topLayout, bottomLayout, recyclerView, swipeRefresh, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
