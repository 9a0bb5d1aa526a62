/*
 * Binds a screen with a toolbar, a tab strip and a ViewPager2 inside a CoordinatorLayout root. The
 * public constructor maps four slots using viewIds (toolbar 1, tabLayout 2, viewPager 3) and
 * delegates to a private constructor. That constructor casts each slot, passes them to
 * ToolbarTabsBinding, registers this binding on the root and invalidates. No data is observed;
 * dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.android.R;

public final class MainTabsBinding extends ToolbarTabsBinding {

    // region Companion
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.toolbar, 1);
        viewIds.put(R.ViewIds.tabLayout, 2);
        viewIds.put(R.ViewIds.viewPager, 3);
    }
    // endregion Companion


    public MainTabsBinding(View rootView, DataBindingComponent component) {
        // Four slots: slot 0 for the root and slots 1 to 3 for the ids in viewIds, so the array
        // must be this long for every mapped index to fit.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIds));
    }

    private MainTabsBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // The base takes the views in a different order from their slots: tab strip (slot 2)
        // first, then toolbar (slot 1), then pager (slot 3).
        super(component, rootView,
                (TabLayout) bindings[2],
                (Toolbar) bindings[1],
                (ViewPager2) bindings[3]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this instance retrievable from the root view through DataBindingUtil.getBinding.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Initialised to -1 before the private constructor's body runs; the invalidateAll call there
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for any local field id, so change notifications never dirty this binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
