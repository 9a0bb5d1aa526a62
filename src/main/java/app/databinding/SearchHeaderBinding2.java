/*
 * Binds a header layout with a LinearLayout root, an AppBarLayout that contains an included
 * SearchBarBinding, and a FrameLayout container. Static setup registers the include and a view-id
 * map, and the constructor maps five slots with both. This binding drives the included one:
 * invalidateAll invalidates it too, executeBindings runs it, hasPendingBindings asks it, and
 * setLifecycleOwner forwards to it. When the included binding's field 0 changes, bit 0x1 is set in
 * dirtyFlags.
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

public final class SearchHeaderBinding2 extends SearchHeaderBindingBase {

    // region Companion
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Sized 5 to match the five binding slots passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(5);
        String[] searchHeaderIncludes = new String[]{
                "layout_search_header",
        };
        // Records one include under parent slot 1 (the AppBarLayout), with its binding placed at
        // slot 2 and built from layout_search_header. This matches the casts of bindings[1] and
        // bindings[2] in the constructor.
        includes.setIncludes(
                1,
                new int[]{2},
                new int[]{R.layout.layout_search_header},
                searchHeaderIncludes
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.container, 3);
        viewIds.put(R.ViewIds.containerCreateNew, 4);
    }
    // endregion Companion


    public SearchHeaderBinding2(View rootView, DataBindingComponent component) {
        // Five slots: root 0, app bar 1, included header 2, container 3 and containerCreateNew 4.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 5, SearchHeaderBinding2.includes, viewIds));
    }

    private SearchHeaderBinding2(View rootView, DataBindingComponent component, Object[] bindings) {
        // The container argument is slot 4, the view with id containerCreateNew.
        super(component, rootView,
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[4],
                (SearchBarBinding) bindings[2]
        );
        appBarLayout.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        if (searchHeader != null) {
            searchHeader.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 from the initialiser, then 2 after the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the included header's pending bindings.
        executeBindingsOn(searchHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the included header's own state
        // call for it.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 here, while a change in the included header sets 1. Example: invalidateAll
            // gives 2, a header field 0 change makes it 2 | 1 = 3, and executeBindings resets it
            // to 0.
            dirtyFlags = 2;
        }
        // Invalidates the included binding as well, so both are rebound together.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchHeader((SearchBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change. It ORs in 0x1 and returns true; any other id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeSearchHeader(SearchBarBinding searchHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle as this
        // binding.
        searchHeader.setLifecycleOwner(lifecycleOwner);
    }

}
