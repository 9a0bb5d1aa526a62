/*
 * Binds a search header whose RelativeLayout root holds an AppBarLayout with an included search
 * bar layout, a FrameLayout container and an overlay view. The included search bar has its own
 * child binding, which this binding links back to itself and carries along in every step:
 * invalidation, the binding pass, the pending check and the lifecycle owner. A change on the
 * child, seen as local field 0, marks this binding dirty and returns true so a rebind follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchHeaderBinding extends AppBarBinding {

    /**
     * Tells mapBindings which views hold include tags and where their child bindings go in the
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // Sized 5 like the bindings array; the view at slot 1, the AppBarLayout, holds one include
        // whose binding goes in slot 2, inflated from layout_search_header.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1,
                new int[] {2},
                new int[] {R.layout.layout_search_header},
            new String[] {"layout_search_header"});
        viewIdMap = new SparseIntArray();
        // The container and overlay take slots 3 and 4, after the root at 0, the app bar at 1 and
        // the include at 2.
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.containerOverlayView, 4);
    }

    public SearchHeaderBinding(View view, DataBindingComponent bindingComponent) {
        // Passing includedLayouts makes mapBindings inflate-bind the search bar and store its
        // binding object, not a view, at slot 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private SearchHeaderBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1],
            (View) bindings[4], (SearchBarBinding) bindings[2]);
        FrameLayout container = (FrameLayout) bindings[3];
        // Clears the mapping tag on the app bar, as is done for the root below.
        this.appBarLayout.setTag(null);
        if (this.searchHeaderBinding != null) {
            // Linking the child back makes its rebind requests go through this binding, so both
            // rebind in one pass.
            this.searchHeaderBinding.mContainingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child runs after this binding's flags are reset, within the same pass.
        executeBindingsOn(searchHeaderBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included search bar; field id 0 means a change on it, which
            // sets bit 0x1 and returns true so the library requests a rebind.
            case 0 :
                SearchBarBinding searchHeaderBinding = (SearchBarBinding) object;
                // A change in the included search header marks it dirty.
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
        // Work pending in the included search bar counts here too, so this returns true when only
        // the child is dirty.
        if (searchHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2 while a field change uses 0x1; either nonzero value
            // makes hasPendingBindings true.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the coming pass finds it dirty as
        // well.
        searchHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included search bar observing with the same lifecycle owner as this binding.
        this.searchHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }
}
