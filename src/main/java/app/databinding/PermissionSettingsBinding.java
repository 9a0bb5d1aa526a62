package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlanix.android.R;

public final class PermissionSettingsBinding extends SimpleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the single mapped button takes slot 1.
        sViewsWithIds.put(R.ViewIds.buttonOpenPermissionSettings, 1);
    }

    public PermissionSettingsBinding(View root, z0.d_2 bindingComponent) {
        // The count of 2 covers the root plus the button.
        this(bindingComponent, root, z0.h_2.P1(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private PermissionSettingsBinding(z0.d_2 bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching Q1 observing nothing.
        super(0, root, bindingComponent);
        // The button is cast only to check its type and is not stored.
        Button buttonOpenPermissionSettings = (Button) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(b1.a_2.dataBinding, this);
        // Marks the binding dirty so the first pass binds.
        N1();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean L1() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void N1() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S1();
    }

    // no observed fields
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
