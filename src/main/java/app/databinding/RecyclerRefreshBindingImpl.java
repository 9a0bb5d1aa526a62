/*
 * Binds a layout with a FrameLayout root that contains a SwipeRefreshLayout, a RecyclerView and an
 * empty-message TextView. The constructor maps these three ids into a four-slot array and passes
 * the list, refresh layout and message view to SwipeListBindingBase. No expressions are bound, so
 * mDirtyFlags only goes from 0x1, after invalidateAll, to 0, after executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class RecyclerRefreshBindingImpl extends SwipeListBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow layout order. Slot 0 is the FrameLayout root.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.textEmptyMessage, 3);
    }
    
    public RecyclerRefreshBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the RecyclerView (slot 2) before the refresh layout (1) and the
        // empty-message text (3).
        super(bindingComponent, view, (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root lets a later lookup on this view return the same binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags from -1 to 0x1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * -1 during construction marks everything dirty. Afterwards it is 0 or 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags completes the pass, since no view here shows a bound value.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No nested bindings exist, so only the flags are consulted.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is unhandled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Always the same single bit, however many times this is called.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
