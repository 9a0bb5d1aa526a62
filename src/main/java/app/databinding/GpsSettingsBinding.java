/*
 * Binds a LinearLayout-rooted layout that holds a button looked up by id; the button is found and
 * cast but not stored, and a rebind sets nothing. A one-bit dirty flag is set by construction and
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.torlanix.android.R;

public final class GpsSettingsBinding extends ComponentBinding {

    /**
     * Routes buttonOpenGpsSettings to slot 1, because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.buttonOpenGpsSettings, 1);
    }

    // Total Pending Bindings
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public GpsSettingsBinding(View view, DataBindingComponent component) {
        // Two slots: 0 for the root and 1 for the button. The length must stay above the largest
        // index in viewIdIndexes.
        this(component, view, mapBindings(component, view, 2, null, viewIdIndexes));
    }
    private GpsSettingsBinding(Object component, View bindingRoot, Object[] bindings) {
        super(0, bindingRoot, component
        );
        // The button is only type-checked; it is not kept.
        Button openGpsSettingsButton = (Button) bindings[1];
        dirtyFlags = -1L;
        ((android.widget.LinearLayout)bindings[0]) .setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
