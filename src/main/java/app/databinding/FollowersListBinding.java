/*
 * Binds a FrameLayout-rooted follower list: a SwipeRefreshLayout around a RecyclerView plus three
 * empty-state containers. The public constructor fetches six slots with mapBindings. The private
 * one passes five of them to FollowListBindingBase, clears the root's plain tag, stores this
 * binding on the root and calls invalidateAll. dirtyFlags is the only state: -1 at start, 1 after
 * invalidateAll and 0 after executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FollowersListBinding extends FollowListBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot number is the index cast in the private constructor, so slot 1 must be a
        // SwipeRefreshLayout and slots 3 to 5 LinearLayouts.
        viewIdMap.put(R.id.swipeRefreshLayout, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.containerNoFollowers, 3);
        viewIdMap.put(R.id.containerNoFollowingUsers, 4);
        viewIdMap.put(R.id.containerNoSearchResults, 5);
    }

    public long dirtyFlags = -1L;

    public FollowersListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private FollowersListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base order is placeholders, list, then refresh layout, so the slots are passed as 3,
        // 4, 5, 2, 1.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        FrameLayout view0 = (FrameLayout) bindings[0];
        view0.setTag(null);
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
