/*
 * Concrete binding for a layout with a LinearLayout root, an app bar, a toolbar and a button. The
 * public constructor has mapBindings gather the views by id into a four-slot array. The private
 * constructor hands the button and toolbar to the base, tags the root with this binding and
 * requests a first rebind. Since nothing is bound, executeBindings only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class DraftsToolbarBinding extends ToolbarButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.toolbar, 2);
        // Slots 1 to 3 follow the order of these puts; the array size of 4 passed below covers
        // them plus the root in slot 0.
        sViewsWithIds.put(R.ViewIds.buttonNavigateToDrafts, 3);
    }

    public DraftsToolbarBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DraftsToolbarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the button before the toolbar, so slot 3 is passed first even though the
        // toolbar sits in slot 2.
        super(bindingComponent, view, (MaterialButton) bindings[3], (Toolbar) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
