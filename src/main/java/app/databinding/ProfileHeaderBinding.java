/*
 * Binds a profile header of a name text, a review count text and a follow toggle. The public
 * constructor maps the tree into 4 slots by viewIdMap, and the private one passes the toggle
 * first, then both texts, to ToggleBinding. No variables are bound, so the binding pass only
 * resets the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileHeaderBinding extends ToggleBinding {

    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root LinearLayout; name, review count and follow button take slots 1 to 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textName, 1);
        viewIdMap.put(R.id.textReviewCount, 2);
        viewIdMap.put(R.id.buttonFollow, 3);
    }

    public ProfileHeaderBinding(View view, DataBindingComponent bindingComponent) {
        // Size 4 is the top slot 3 plus one.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ProfileHeaderBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The toggle at slot 3 goes first to match the ToggleBinding parameter order, followed by
        // slots 1 and 2.
        super(bindingComponent, view, (ToggleButton) bindings[3],
            (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass right after setup.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
