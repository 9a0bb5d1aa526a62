/*
 * Concrete binding for an app bar with an included search header. mapBindings builds the header's
 * binding, and each rebind, invalidation, pending check and lifecycle owner change here is
 * forwarded to that header. Bit 0 of dirtyFlags records header changes, and bit 1 records a full
 * invalidation.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class SearchHeaderContainerBinding extends AppBarSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"layout_search_header"};
        // The view in slot 1 (the app bar) holds one include; its binding goes to slot 2 and is
        // inflated from layout_search_header.
        sIncludes.setIncludes(1,
            new int[] {2},
            new int[] {R.layout.layout_search_header},
            layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.container, 3);
    }

    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this binding's flags, so one rebind
        // flushes both.
        executeBindingsOn(searchHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here even when this binding's own flags are 0.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 1 because bit 0 is kept for header changes; for example, a header change
            // after this call gives 2 | 1 = 3.
            dirtyFlags = 2;

        }
            searchHeader.invalidateAll();
        this.requestRebind();
    }

    public SearchHeaderContainerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchHeaderContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1], (SearchBarBinding) bindings[2]);
        FrameLayout containerBinding1 = (FrameLayout) bindings[3];
        // Clears the slot tag that mapping left on the app bar.
        this.appBarLayout.setTag(null);
        ViewDataBinding header = this.searchHeader;
        if (header != null) {
            // links the included header back to this binding
            header.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHeader((SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHeader(SearchBarBinding header, int fieldId) {
        // Only fieldId 0 marks bit 0 and reports the change as handled; other ids leave the flags
        // alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's rebinds follow the same lifecycle.
        searchHeader.setLifecycleOwner(lifecycleOwner);
    }

}
