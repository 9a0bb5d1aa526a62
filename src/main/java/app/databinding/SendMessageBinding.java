/*
 * Binds a messaging screen: a toolbar in an app bar, a refreshable list, a text field with a send
 * button, and a ViewAnimator that includes a loading layout and a network error layout. The
 * constructor maps ten slots, passes most views and the network error child to
 * ToolbarRefreshBinding, keeps the loading child on this class, and links both children back to
 * this binding. Every later step that touches state fans out to both children in the same order:
 * invalidation, the binding pass, the pending check and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SendMessageBinding extends ToolbarRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Binding of the included loading layout, held here because ToolbarRefreshBinding only keeps
     * the network error child.
     */
    public final ScrollBaseBinding loadingBinding;
    
    public long dirtyFlags = -1;

    static {
        // Ten slots, with the ViewAnimator at slot 1 holding two includes: layout_loading goes to
        // slot 2 and layout_network_error to slot 3, so the index and layout arrays must stay
        // paired by position.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1,
                new int[] {2, 3},
                new int[] {R.layout.layout_loading,
                        R.layout.layout_network_error},
            new String[] {"layout_loading", "layout_network_error"});
        viewIdMap = new SparseIntArray();
        // Plain id-mapped views start at slot 4, after the root, the ViewAnimator and its two
        // includes; buttonSend at 9 is the top slot.
        viewIdMap.put(R.id.appBarLayout, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.swipeRefreshLayout, 6);
        viewIdMap.put(R.id.recyclerView, 7);
        viewIdMap.put(R.id.editText, 8);
        viewIdMap.put(R.id.buttonSend, 9);
    }

    public SendMessageBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private SendMessageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the ToolbarRefreshBinding order: send button 9, text field 8, network
        // error child 3, list 7, refresh layout 6, toolbar 5, ViewAnimator 1.
        super(bindingComponent, view, (Button) bindings[9],
            (EditText) bindings[8], (ReconnectButtonBaseBinding) bindings[3],
            (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[5],
            (ViewAnimator) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        // Links the network error child back so its rebind requests go through this binding.
        if (this.networkErrorBinding != null) {
            this.networkErrorBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Assigned only after super returns, since the superclass has no field for the loading
        // child.
        this.loadingBinding = (ScrollBaseBinding) bindings[2];
        if (this.loadingBinding != null) {
            this.loadingBinding.mContainingBinding = this;
        }
        this.viewAnimator.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The loading child runs before the network error child, both after this binding's flags
        // are reset.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(networkErrorBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the network error child; field id 0 sets bit 0x1 and returns true
            // to ask for a rebind, and any other id is ignored.
            case 0 :
                ReconnectButtonBaseBinding networkErrorBinding = (ReconnectButtonBaseBinding) object;
                // A change in the included network error layout marks it dirty.
                if (fieldId == 0) {
                    {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty work in either child makes this binding pending even when its own flags are 0.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets bit 0x2; both children are invalidated before the rebind
            // request so the coming pass finds them dirty.
            dirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        networkErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included children observe with the same lifecycle owner as this binding.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
}
