package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;

/**
 * Two text views, name and post count, under a LinearLayout root.
 */
public final class UserSummaryBinding extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts dirty with all bits set until I1 clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.textName, 1);
        sViewsWithIds.put(R.ViewIds.textPostCount, 2);
    }

    public UserSummaryBinding(View view, z0.d_2 bindingComponent) {
        // Size 3 covers the root plus slots 1 and 2.
        final Object[] bindings = z0.h_2.P1(bindingComponent, view, 3, null, sViewsWithIds);
        // Name comes from slot 1 and post count from slot 2, matching the parameter order.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
