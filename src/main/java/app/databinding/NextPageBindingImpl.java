/*
 * Ties a paged-list binding to its included network-error binding. invalidateAll, executeBindings
 * and setLifecycleOwner cascade to that child, and hasPendingBindings also asks it. Dirty bit 2
 * marks a full invalidation, and bit 1 marks a change the child reports through onFieldChange.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class NextPageBindingImpl extends NextPageBinding {

    /**
     * Uses four slots. The layout_network_error include sits in the view at slot 0 with its
     * binding in slot 1, the RecyclerView is slot 2, and the next button is slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;


    /**
     * Starts at 0 and the constructor does not invalidate, so a new instance is pending only if
     * the child binding is.
     */
    public long dirtyFlags;



    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String[] stringArray1 = new String[]{"layout_network_error"};
        includedLayouts.setIncludes(0, new int[]{1}, new int[]{R.layout.layout_network_error}, stringArray1);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.recyclerView, 2);
        viewsWithIds.put(R.ViewIds.buttonNext, 3);
    }

    /**
     * Takes views that are already resolved and stores them through the parent. It does no
     * mapping, tagging or first invalidation.
     */
    public NextPageBindingImpl(Object bindingComponent, View view, Button buttonNext, ReconnectButtonBaseBinding networkErrorLayout, RecyclerView recyclerView, ViewAnimator viewAnimator) {
        super(bindingComponent, view, buttonNext, networkErrorLayout, recyclerView, viewAnimator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(networkErrorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectObj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNetworkErrorLayout((ReconnectButtonBaseBinding) objectObj, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeNetworkErrorLayout(ReconnectButtonBaseBinding reconnectButtonBase, int fieldId) {
        // fieldId 0 sets bit 1. For example, flags of 0 become 1, and flags of 2 become 3. Other
        // field ids return false.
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
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

}
