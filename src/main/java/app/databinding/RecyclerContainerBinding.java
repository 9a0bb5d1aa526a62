/*
 * Concrete binding over a container ViewGroup that the caller supplies directly; it binds no data
 * and ignores every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

public final class RecyclerContainerBinding extends ContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the recyclerView id to slot 1.
        sViewsWithIds.put(R.ViewIds.recyclerView, 1);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so no rebind is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        this.requestRebind();
    }

    /**
     * This constructor neither tags the root nor schedules a bind; it only stores the container.
     */
    public RecyclerContainerBinding(Object bindingComponent, View root, android.view.ViewGroup container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
