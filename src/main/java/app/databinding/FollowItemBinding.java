/*
 * Binds a follow row: a toggle button, a text container and a count text go straight to
 * ToggleRowBinding. viewIds maps textCount to slot 1 and buttonFollow to slot 2, but this
 * constructor takes its views as arguments and does not read that map. dirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.torlanix.android.R;

public final class FollowItemBinding extends ToggleRowBinding {

    // region Companion
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.textCount, 1);
        viewIds.put(R.ViewIds.buttonFollow, 2);
    }
    // endregion Companion

    public FollowItemBinding(Object bindingComponent, View rootView,
                             ToggleButton buttonFollow,
                             LinearLayout containerText,
                             TextView textCount
    ) {
        super(bindingComponent, rootView, buttonFollow, containerText, textCount);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Locks on this so that the writes from invalidateAll and executeBindings and the read in
        // hasPendingBindings do not interleave.
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every local field id, so no observed field change marks this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
