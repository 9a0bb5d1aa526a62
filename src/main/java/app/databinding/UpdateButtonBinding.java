/*
 * Binding for a LinearLayout that holds one MaterialButton labelled by its id as an update button.
 * It maps two slots and passes the button to MaterialButtonBindingBase. It then registers itself
 * on the root and schedules a pass. With no data variables, executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class UpdateButtonBinding extends MaterialButtonBindingBase {

    /**
     * Holds one entry: the button id at slot 1; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.buttonUpdate, 1);
    }

    public UpdateButtonBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 2 matches the root plus the one mapped button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private UpdateButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the button from slot 1 is handed to the base constructor.
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings returns true until the scheduled pass runs.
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
