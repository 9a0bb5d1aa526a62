/*
 * Binds a layout whose ConstraintLayout root holds one ImageView. mapBindings fills a two-slot
 * array from the id table, and the ImageView goes to the AbstractImageBinding parent. After that
 * the binding tracks a single dirty flag and observes no fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

public final class ConstraintImageBinding2 extends AbstractImageBinding {

    /**
     * Slot 0 is the root and slot 1 is the ImageView, which is why mapBindings is asked for 2
     * slots.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * A value of -1 keeps the binding pending until the first executeBindings. The constructor's
     * invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.imageView, 1);
    }

    public ConstraintImageBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private ConstraintImageBinding2(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);


        // Tags the root so getBinding can return this object, then schedules the first bind.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
