/*
 * Binds a LinearLayout-rooted layout whose nine id-mapped views are cast and handed to
 * PostCardBinding, with nothing set on rebind. The class keeps a one-bit dirty flag: construction
 * and invalidateAll set it before requesting a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class ShopCardItemBinding extends PostCardBinding {

    /**
     * Slots 1 to 9 go to cardView, imagePhoto, rankingBadgeContainer, imageRankingBadge,
     * textRankingNumber, textRating, textMenuName, textShopName and textDistance; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.cardView, 1);
        viewIdIndexes.put(R.ViewIds.imagePhoto, 2);
        viewIdIndexes.put(R.ViewIds.rankingBadgeContainer, 3);
        viewIdIndexes.put(R.ViewIds.imageRankingBadge, 4);
        viewIdIndexes.put(R.ViewIds.textRankingNumber, 5);
        viewIdIndexes.put(R.ViewIds.textRating, 6);
        viewIdIndexes.put(R.ViewIds.textMenuName, 7);
        viewIdIndexes.put(R.ViewIds.textShopName, 8);
        viewIdIndexes.put(R.ViewIds.textDistance, 9);
    }

    // Total Pending Bindings
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public ShopCardItemBinding(View view, DataBindingComponent component) {
        // Ten slots: the root plus nine id-mapped views.
        this(component, view, mapBindings(component, view, 10, null, viewIdIndexes));
    }
    private ShopCardItemBinding(Object component, View bindingRoot, Object[] bindings) {
        // Arguments follow PostCardBinding's parameter order, not slot order. After slots 1 and 2,
        // the ImageView in slot 4 comes before the FrameLayout in slot 3, then the TextViews from
        // slots 9, 7, 5, 6 and 8. A wrong index among the TextViews still compiles and runs but
        // attaches the wrong text view.
        super(component, bindingRoot
            , (androidx.cardview.widget.CardView) bindings[1] , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4] , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9] , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5] , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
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
