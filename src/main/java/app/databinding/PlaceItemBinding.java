/*
 * Concrete binding for a place row with three text views: it maps their ids into slots, hands them
 * to the parent and registers itself on the root.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;

public final class PlaceItemBinding extends ThreeTextBinding  {

    /**
     * Slots: 1 is the name, 2 the address, 3 the menu count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.textName, 1);
        sViewsWithIds.put(R.ViewIds.textAddress, 2);
        sViewsWithIds.put(R.ViewIds.textMenuCount, 3);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending bindings.
     */
    public long dirtyFlags = -1;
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

    public PlaceItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three texts; there are no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlaceItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes address, menu count and name in that order, so the slots are read as 2,
        // 3, 1; swapping them would bind the wrong text views.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding, so it can be found again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
