/*
 * Binding for a list row on a ConstraintLayout with a shaped image and three text views. It maps
 * five slots and passes the four child views to ShapeImageBindingBase. It then registers itself on
 * the root and sets dirtyFlags through invalidateAll. With nothing bound, executeBindings only
 * resets the flag and onFieldChange never reports a change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PointItemBinding extends ShapeImageBindingBase {

    /**
     * Slots 1 to 4 hold the mapped views; slot 0 is the ConstraintLayout root read as bindings[0].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // This entry is keyed by R.id.image, while the other three use R.ViewIds, so a change to
        // one id class does not affect it.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.ViewIds.textTitle, 2);
        sViewsWithIds.put(R.ViewIds.textSubtitle, 3);
        sViewsWithIds.put(R.ViewIds.textPoint, 4);
    }

    public PointItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private PointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's: slot 1, then slots 4, 3 and 2, so the text
        // views arrive in reverse slot order.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first pass; dirtyFlags has already been set to -1
        // by its initializer at this point.
        invalidateAll();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void executeBindings() {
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
