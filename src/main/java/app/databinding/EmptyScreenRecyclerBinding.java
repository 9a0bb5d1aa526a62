/*
 * Binding for a FrameLayout screen that holds a RecyclerView and a LinearLayout shown as an
 * empty-screen container. It maps three slots and passes both child views to
 * LinearRecyclerBindingBase. It also marks itself dirty so one binding pass is scheduled. No
 * variables are bound, so every pass only resets dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class EmptyScreenRecyclerBinding extends LinearRecyclerBindingBase {

    /**
     * Slot 1 is the RecyclerView and slot 2 the empty-screen container; slot 0 is taken by the
     * FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.recyclerView, 1);
        sViewsWithIds.put(R.ViewIds.containerEmptyScreen, 2);
    }

    public EmptyScreenRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 3 covers the root plus the two mapped ids; an id added to sViewsWithIds needs
        // this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private EmptyScreenRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 comes before the RecyclerView from slot 1 because that is the
        // base constructor's parameter order.
        super(bindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks ViewDataBinding for a binding pass rather than binding at
        // once.
        invalidateAll();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that the writers take, so a change made on another
            // thread is seen.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
