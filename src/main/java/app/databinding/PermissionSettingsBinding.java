/*
 * Binding for a LinearLayout that holds one button for opening permission settings. It maps two
 * slots, the root and the button. It then clears the root's tag, registers itself on the root and
 * marks itself dirty. No data variables exist, so every binding pass only clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlanix.android.R;

public final class PermissionSettingsBinding extends SimpleBinding {

    /**
     * Holds the single id-to-slot entry; the button is slot 1 because slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.buttonOpenPermissionSettings, 1);
    }

    public PermissionSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 2 covers the root and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private PermissionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SimpleBinding receives only a local field count of zero, the root and the component; no
        // views are passed to it.
        super(0, root, bindingComponent);
        Button buttonOpenPermissionSettings = (Button) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first binding pass so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
