/*
 * Builds a pull-to-refresh list binding with two included layouts, a loading layout and a
 * network-error layout, both placed in the root ViewAnimator. mapBindings fills a five-slot array.
 * The constructor casts it into the parent's fields plus its own loadingLayout and links both
 * children back to this binding. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner then cover both children, loading first and error second. onFieldChange routes
 * only the network-error binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class SwipeRefreshBindingImpl extends SwipeRefreshBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;


    /**
     * Held here rather than in the parent, and taken from slot 1 of the mapped array.
     */
    public final ScrollBaseBinding loadingLayout;




    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] stringArray1 = new String[]{"layout_loading", "layout_network_error"};
        // Both includes sit under slot 0, the root ViewAnimator. layout_loading's binding goes to
        // slot 1 and layout_network_error's to slot 2, following the order of the arrays.
        includedLayouts.setIncludes(0, new int[]{1, 2}, new int[]{R.layout.layout_loading, R.layout.layout_network_error}, stringArray1);
        viewsWithIds = new SparseIntArray();
        // Uses slots 3 and 4. With 0 to 2 taken by the root and the includes, that makes five
        // slots in all.
        viewsWithIds.put(R.ViewIds.swipeRefreshLayout, 3);
        viewsWithIds.put(R.ViewIds.recyclerView, 4);
    }

    public SwipeRefreshBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private SwipeRefreshBindingImpl(View view, DataBindingComponent bindingComponent, Object[] localObjs) {
        // Root slot 0 is cast to ViewAnimator, so the layout root must be one.
        super(bindingComponent, view, (ReconnectButtonBaseBinding) localObjs[2], (RecyclerView) localObjs[4], (SwipeRefreshLayout) localObjs[3], (ViewAnimator) localObjs[0]);

        if (this.networkErrorLayout != null) {
            this.networkErrorLayout.mContainingBinding = this;
        }

        this.loadingLayout = (ScrollBaseBinding) localObjs[1];
        // Slot 1 stays null if the loading include is not found, so the back-link is set only when
        // it exists.
        if (this.loadingLayout != null) {
            this.loadingLayout.mContainingBinding = this;
        }

        viewAnimator.setTag(null);


        // Makes the binding retrievable from the root, then invalidates itself and both children.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the loading child before the error child. This binding has no expressions of its
        // own.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(networkErrorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Both children are invalidated before the single requestRebind, so all three are dirty
        // when it runs.
        loadingLayout.invalidateAll();
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any of the three has work, checking in the order own flags,
        // loading child, error child.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectObj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNetworkErrorLayout((ReconnectButtonBaseBinding) objectObj, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNetworkErrorLayout(ReconnectButtonBaseBinding reconnectButtonBase, int fieldId) {
        // fieldId 0 ORs in bit 1. For example, flags of 0 become 1, and flags of 2 become 3.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

}
