/*
 * Concrete binding for a LinearLayout root holding an app bar, a toolbar and a list. mapBindings
 * fills a four-slot array with the root in slot 0 and the ids below in slots 1 to 3. The private
 * constructor forwards the list and toolbar to the base, registers itself on the root and requests
 * a rebind. Nothing is bound, so the flag methods only track that request.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class RecyclerAppBarBinding extends ToolbarRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.toolbar, 2);
        sViewsWithIds.put(R.ViewIds.recyclerView, 3);
    }

    public RecyclerAppBarBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RecyclerAppBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base wants the list before the toolbar, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, view, (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 0x1 and schedules executeBindings, which clears it back to 0.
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
