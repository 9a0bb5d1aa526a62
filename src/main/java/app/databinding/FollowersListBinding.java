package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R.ViewIds;

import b1.BindingTags;
import z0.BindingComponent;
import z0.ItemView;

/**
 * Binding for the follow list: refresh layout, list and three empty-state containers.
 */
public final class FollowersListBinding extends FollowListBindingBase {

    /**
     * Slot 0 is the root view, so these five ids take slots 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.swipeRefreshLayout, 1);
        viewIdMap.put(ViewIds.recyclerView, 2);
        viewIdMap.put(ViewIds.containerNoFollowers, 3);
        viewIdMap.put(ViewIds.containerNoFollowingUsers, 4);
        viewIdMap.put(ViewIds.containerNoSearchResults, 5);
    }

    public long dirtyFlags = -1L;

    public FollowersListBinding(View root, BindingComponent bindingComponent) {
        // Array size 6 is one root plus five ids; keep it in step with the map.
        this(root, bindingComponent, ItemView.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private FollowersListBinding(View root, BindingComponent bindingComponent, Object[] bindings) {
        // The base takes containers 3, 4, 5 first, then the recycler in slot 2 and the refresh
        // layout in slot 1.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        FrameLayout view0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag before the binding is stored under its own tag key.
        view0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Performs the first bind at once.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Zero means no pending bindings.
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
    public final void requestRebind() {
        synchronized(this) {
            // Marked dirty under the lock; binding runs outside it.
            dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
