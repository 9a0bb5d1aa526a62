package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

/**
 * Toolbar layout with a button that leads to drafts; the app bar is located but not kept.
 */
public final class DraftsToolbarBinding extends ToolbarButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts dirty, with all bits set, until I1 runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.toolbar, 2);
        sViewsWithIds.put(R.ViewIds.buttonNavigateToDrafts, 3);
    }

    public DraftsToolbarBinding(View view, z0.d_2 bindingComponent) {
        // Size 4 covers the root, app bar (1), toolbar (2) and button (3).
        final Object[] bindings = z0.h_2.P1(bindingComponent, view, 4, null, sViewsWithIds);
        // The app bar is only cast here; the superclass does not store it.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        // The button comes from slot 3 and the toolbar from slot 2, in superclass parameter order.
        super(bindingComponent, view, (MaterialButton) bindings[3], (Toolbar) bindings[2]);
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
