/*
 * Binds a layout whose view animator in slot 1 holds two included layouts, a loading one in slot 2
 * and a network-error one in slot 3, plus a toolbar and a list. The included layouts get child
 * bindings, which this binding links to itself and invalidates, checks and executes together with
 * its own flags. Bit 0x2 of mDirtyFlags marks a full invalidation, and bit 0x1 marks a
 * whole-binding change reported by the network-error child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class LoadingRecyclerBinding extends AnimatedRecyclerBinding {
    /**
     * Tells mapBindings that slot 1 includes two layouts, so slots 2 and 3 come back as child
     * bindings rather than plain views; six slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Child binding for the loading layout from slot 2; unlike networkErrorLayout, it is not a
     * field of the base class.
     */
    public final ScrollBaseBinding mboundView21;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new int[] {2, 3},
            new int[] {R.layout.layout_loading,
                R.layout.layout_network_error},
            new String[] {"layout_loading", "layout_network_error"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 4);
        sViewsWithIds.put(R.ViewIds.recyclerView, 5);
    }

    public LoadingRecyclerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private LoadingRecyclerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ReconnectButtonBaseBinding) bindings[3], (RecyclerView) bindings[5],
                (Toolbar) bindings[4], (ViewAnimator) bindings[1]);
        // included layouts point back to this binding
        if (this.networkErrorLayout != null) {
            this.networkErrorLayout.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView21 = ((ScrollBaseBinding) bindings[2]);
        if (this.mboundView21 != null) {
            this.mboundView21.mContainingBinding = this;
        }
        this.viewAnimator.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        // This binding's own flags are checked first, then each child's, so pending work in either
        // included layout makes this binding report pending too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is networkErrorLayout; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorLayout((ReconnectButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(ReconnectButtonBaseBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole binding
            case 0: {
                synchronized(this) {
                        // Example: invalidateAll leaves the flags at 0x2, this change makes them
                        // 0x3, and executeBindings resets them to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run their own pending bindings only after this binding's flags are cleared.
        executeBindingsOn(mboundView21);
        executeBindingsOn(networkErrorLayout);
    }
}
