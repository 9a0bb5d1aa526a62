/*
 * Finds an icon and two text views in a layout whose root is a ConstraintLayout, and passes them
 * to IconTitlePointBinding. It then tags the root with this binding and marks itself dirty. It
 * binds no variables, so executeBindings only clears the flag, and field changes are never
 * tracked.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

public final class IconTitlePointItemBinding extends IconTitlePointBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots: icon 1, title 2, point 3. The root fills slot 0, so mapBindings gets a count of
        // four.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.torlanix.android.R.id.textTitle, 2);
        sViewsWithIds.put(com.torlanix.android.R.id.textPoint, 3);
    }

    public IconTitlePointItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped before the super constructor runs
    private IconTitlePointItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent constructor wants the point text before the title, so slot 3 goes ahead of
        // slot 2. Passing them in id order would swap the two fields.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This sets the flag to 0x1 and requests a rebind, so a pass runs even though nothing is
        // bound.
        invalidateAll();
    }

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
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }
}
