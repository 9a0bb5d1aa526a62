/*
 * Binds a layout rooted in a LinearLayout whose five id-mapped views are located and cast but not
 * stored, so the binding keeps only the root. Rebinding sets no values; it only clears a one-bit
 * dirty flag that construction and invalidateAll set and hasPendingBindings reads, each under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class ShopCardCompactBinding extends ComponentBinding {

    /**
     * cardView, imagePhoto, textRating, textMenuName and textShopName take slots 1 to 5 in that
     * order, after the root at 0.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.cardView, 1);
        viewIdIndexes.put(R.ViewIds.imagePhoto, 2);
        viewIdIndexes.put(R.ViewIds.textRating, 3);
        viewIdIndexes.put(R.ViewIds.textMenuName, 4);
        viewIdIndexes.put(R.ViewIds.textShopName, 5);
    }

    // Total Pending Bindings
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public ShopCardCompactBinding(View view, DataBindingComponent component) {
        // Six slots: the root plus five id-mapped views.
        this(component, view, mapBindings(component, view, 6, null, viewIdIndexes));
    }
    private ShopCardCompactBinding(Object component, View bindingRoot, Object[] bindings) {
        super(0, bindingRoot, component
        );
        // These views are only type-checked; they are not kept.
        CardView cardView = (CardView) bindings[1];
        ImageView photoView = (ImageView) bindings[2];
        TextView menuNameText = (TextView) bindings[4];
        // Slots 4 and 3 are read out of order here. The order of reading has no effect; only the
        // cast for each slot index matters.
        TextView ratingText = (TextView) bindings[3];
        TextView shopNameText = (TextView) bindings[5];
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
