package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

/**
 * Refresh list binding with two includes, loading and network error, both placed in the root
 * ViewAnimator.
 */
public final class SwipeRefreshBindingImpl extends SwipeRefreshBinding2 {

    public static final z0.h_2.d_2 includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;


    /**
     * Kept only here, since the base class has no field for it.
     */
    public final ScrollBaseBinding loadingLayout;




    static {
        // Five slots: root 0, loading 1, network error 2, swipeRefreshLayout 3, recyclerView 4.
        includedLayouts = new z0.h_2.d_2(5);
        String[] stringArray1 = new String[]{"layout_loading", "layout_network_error"};
        // Both includes sit in slot 0; the slot and layout arrays pair by position.
        includedLayouts.a(0, new int[]{1, 2}, new int[]{R.layout.layout_loading, R.layout.layout_network_error}, stringArray1);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.swipeRefreshLayout, 3);
        viewsWithIds.put(R.ViewIds.recyclerView, 4);
    }

    public SwipeRefreshBindingImpl(View view, z0.d_2 bindingComponent) {
        this(view, bindingComponent, z0.h_2.P1(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private SwipeRefreshBindingImpl(View view, z0.d_2 bindingComponent, Object[] localObjs) {
        // Slot 0 is the ViewAnimator root, so the root itself is that animator.
        super(bindingComponent, view, (ReconnectButtonBaseBinding) localObjs[2], (RecyclerView) localObjs[4], (SwipeRefreshLayout) localObjs[3], (ViewAnimator) localObjs[0]);

        // Both includes get f0 set to this, linking them back to the parent.
        if (this.networkErrorLayout != null) {
            this.networkErrorLayout.f0 = this;
        }

        // Assigned after super because the base constructor has no parameter for it.
        this.loadingLayout = (ScrollBaseBinding) localObjs[1];
        if (this.loadingLayout != null) {
            this.loadingLayout.f0 = this;
        }

        // Clears the root's tag so it is not taken as a binding tag.
        viewAnimator.setTag(null);


        view.setTag(b1.a_2.dataBinding, this);
        // Marks dirty and resets both includes.
        N1();
    }

    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Both includes are flushed along with this binding.
        loadingLayout.J1();
        networkErrorLayout.J1();
    }

    @Override
    public final void N1() {
        synchronized (this) {
            // Bit 2 is the full rebind; bit 1 is set by network error changes.
            dirtyFlags = 2;
        }
        loadingLayout.N1();
        networkErrorLayout.N1();
        S1();
    }

    /**
     * Dirty if this binding or either include has pending work.
     */
    @Override
    public final boolean L1() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.L1()) {
            return true;
        }
        if (networkErrorLayout.L1()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean Q1(int localFieldId, Object objectObj, int fieldId) {
        // Only the network error binding is watched; loading layout changes never mark this dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeNetworkErrorLayout((ReconnectButtonBaseBinding) objectObj, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNetworkErrorLayout(ReconnectButtonBaseBinding reconnectButtonBase, int fieldId) {
        // Field id 0 sets bit 1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void T1(androidx.lifecycle.t_2 lifecycleOwner) {
        super.T1(lifecycleOwner);
        loadingLayout.T1(lifecycleOwner);
        networkErrorLayout.T1(lifecycleOwner);
    }

}
