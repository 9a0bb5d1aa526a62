package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlanix.android.R;

/**
 * A LinearLayout root around one button; no variables.
 */
public final class ButtonLayoutBinding extends ButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so the binding is dirty until the first I1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.button, 1);
    }

    public ButtonLayoutBinding(View view, z0.d_2 bindingComponent) {
        // Size 2 covers the root in slot 0 and the button in slot 1.
        final Object[] bindings = z0.h_2.P1(bindingComponent, view, 2, null, sViewsWithIds);
        super(bindingComponent, view, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from its view.
        view.setTag(b1.a_2.dataBinding, this);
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
                mDirtyFlags = 0x1L;
        }
        S1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void I1() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
