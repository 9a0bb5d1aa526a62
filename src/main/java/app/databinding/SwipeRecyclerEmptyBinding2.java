/*
 * Binds a FrameLayout-rooted list: a SwipeRefreshLayout, a RecyclerView and a LinearLayout shown
 * as the empty state, all handed to SwipeRecyclerBinding2. The public constructor fetches four
 * slots with one mapBindings call. The private one casts them, clears the root's plain tag,
 * attaches this binding to the root and calls invalidateAll. No data is bound, so dirtyFlags moves
 * from -1 to 1 in the constructor and to 0 when executeBindings runs.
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

public final class SwipeRecyclerEmptyBinding2 extends SwipeRecyclerBinding2 {

    /**
     * Slot 0 is the root and slots 1 to 3 hold these ids, which gives the count of 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.swipeRefreshLayout, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.containerEmpty, 3);
    }

    public long dirtyFlags = -1L;

    public SwipeRecyclerEmptyBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private SwipeRecyclerEmptyBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the empty container first, then the list, then the refresh layout, so the
        // slots go 3, 2, 1.
        super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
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
