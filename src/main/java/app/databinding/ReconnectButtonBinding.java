package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

/**
 * Binds a layout whose root is a LinearLayout holding one reconnect button; it has no variables or
 * observed fields.
 */
public final class ReconnectButtonBinding extends ViewOnlyBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is always the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts all bits set so the binding counts as dirty until the first I1 clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.buttonReconnect, 1);
    }

    public ReconnectButtonBinding(View view, z0.d_2 bindingComponent) {
        // Size 2 covers the root in slot 0 plus the button in slot 1; the size must exceed the
        // highest slot in sViewsWithIds.
        final Object[] bindings = z0.h_2.P1(bindingComponent, view, 2, null, sViewsWithIds);
        super(bindingComponent, view, (MaterialButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from its view.
        view.setTag(b1.a_2.dataBinding, this);
        // Marks everything dirty and asks for a rebind.
        N1();
    }

    @Override
    public final boolean L1() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void N1() {
        synchronized(this) {
                // Bit 0x1 is the only flag, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        S1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    public final void I1() {
        // Nothing to bind, so I1 only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
