/*
 * Binding for a share row on a LinearLayout with an image, a description text and a share button.
 * It maps four slots and passes the three child views to ButtonImageBindingBase. It then tags the
 * root with this binding and schedules one pass through invalidateAll. Since nothing is bound,
 * each pass just zeroes dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;

public final class ShareItemBinding extends ButtonImageBindingBase {

    /**
     * The image, description and share button take slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.imageView, 1);
        sViewsWithIds.put(R.ViewIds.textDescription, 2);
        sViewsWithIds.put(R.ViewIds.buttonShare, 3);
    }

    public ShareItemBinding(View root, DataBindingComponent bindingComponent) {
        // A count of 4 covers the root and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private ShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 3 goes first, followed by slots 1 and 2, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets getBinding on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void executeBindings() {
        // Held under the same lock as invalidateAll, so a clear cannot interleave with a
        // concurrent set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
