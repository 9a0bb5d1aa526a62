/*
 * Binds a RecyclerView screen through ContainerBinding, whose constructor takes the view and a
 * container ViewGroup directly. Unlike the sibling bindings, its constructor maps no views, sets
 * no root tag and does not call invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.android.R;

public final class RecyclerFragmentBinding extends ContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Starts at 0 rather than -1 and the constructor does not invalidate, so hasPendingBindings is
     * false until invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerFragmentBinding(Object bindingComponent, View view, ViewGroup container) {
        // Hands both views straight to the parent; no id lookup happens in this class.
        super(bindingComponent, view, container);
    }
}
