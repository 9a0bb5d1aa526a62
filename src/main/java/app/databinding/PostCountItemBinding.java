/*
 * Binds a LinearLayout-rooted layout with two text views found by id. It hands them to
 * TwoTextBinding2 and sets no values itself on rebind. A one-bit dirty flag is set at construction
 * and by invalidateAll, cleared by executeBindings, and read by hasPendingBindings under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torlanix.android.R;

public final class PostCountItemBinding extends TwoTextBinding2 {

    /**
     * Maps textName to slot 1 and textPostCount to slot 2, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.textName, 1);
        viewIdIndexes.put(R.ViewIds.textPostCount, 2);
    }

    // Total Pending Bindings
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public PostCountItemBinding(View view, DataBindingComponent component) {
        // Three slots cover the root and both text views. An index in viewIdIndexes at or above
        // this count would not fit the array.
        this(component, view, mapBindings(component, view, 3, null, viewIdIndexes));
    }
    private PostCountItemBinding(Object component, View bindingRoot, Object[] bindings) {
        super(component, bindingRoot
            , (android.widget.TextView) bindings[1] , (android.widget.TextView) bindings[2]
        );
        dirtyFlags = -1L;
        ((android.widget.LinearLayout)bindings[0]) .setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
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

}
