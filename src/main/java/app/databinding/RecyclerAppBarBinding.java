package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

/**
 * App bar, toolbar and recycler under a LinearLayout root; the app bar is not stored.
 */
public final class RecyclerAppBarBinding extends ToolbarRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts dirty, with all bits set, until I1 clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.toolbar, 2);
        sViewsWithIds.put(R.ViewIds.recyclerView, 3);
    }

    public RecyclerAppBarBinding(View view, z0.d_2 bindingComponent) {
        // Size 4 covers the root and slots 1 to 3 from sViewsWithIds.
        final Object[] bindings = z0.h_2.P1(bindingComponent, view, 4, null, sViewsWithIds);
        // The app bar is cast for type checking only and then dropped.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        // The recycler is slot 3 and the toolbar slot 2, in superclass order.
        super(bindingComponent, view, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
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
