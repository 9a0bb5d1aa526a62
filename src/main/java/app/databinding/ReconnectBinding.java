/*
 * Wraps a layout around a ViewGroup that is passed straight to ContainerBinding, with no view
 * lookup of its own. Its one-bit dirty flag is set by invalidateAll, which then requests a rebind,
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

public final class ReconnectBinding extends ContainerBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.buttonReconnect, 1);
    }

    // Total Pending Bindings
    public long dirtyFlags;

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
    /**
     * This constructor neither sets dirtyFlags nor calls invalidateAll. The flag therefore starts
     * at the default 0, and hasPendingBindings returns false until invalidateAll is called.
     */
    public ReconnectBinding(Object component, View bindingRoot
                        , android.view.ViewGroup container
                    ) {
        super(component, bindingRoot
            , container
        );
    }
}
