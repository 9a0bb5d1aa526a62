/*
 * Binds a layout rooted in a ConstraintLayout. Ten views are found by id: nine are cast and handed
 * to ReviewDetailBinding, and the comment card is only cast. A rebind sets no values; it clears a
 * one-bit dirty flag that construction and invalidateAll set and that hasPendingBindings reads
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class ReviewItemBinding extends ReviewDetailBinding {

    /**
     * Gives each of the ten ids its own slot, 1 through 10, with slot 0 reserved for the root.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.containerUser, 1);
        viewIdIndexes.put(R.ViewIds.imageAvatar, 2);
        viewIdIndexes.put(R.ViewIds.textUserName, 3);
        viewIdIndexes.put(R.ViewIds.containerComment, 4);
        viewIdIndexes.put(R.ViewIds.ratingBar, 5);
        viewIdIndexes.put(R.ViewIds.textRating, 6);
        viewIdIndexes.put(R.ViewIds.textTimeAgo, 7);
        viewIdIndexes.put(R.ViewIds.textComment, 8);
        viewIdIndexes.put(R.ViewIds.buttonLike, 9);
        viewIdIndexes.put(R.ViewIds.buttonComment, 10);
    }

    // Total Pending Bindings
    public long dirtyFlags;

    @SuppressWarnings("unchecked")
    public ReviewItemBinding(View view, DataBindingComponent component) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(component, view, mapBindings(component, view, 11, null, viewIdIndexes));
    }
    private ReviewItemBinding(Object component, View bindingRoot, Object[] bindings) {
        // Arguments follow ReviewDetailBinding's parameter order, not slot order. The two
        // MaterialButtons come first, as slots 10 then 9, followed by slots 1, 2, 5, 8, 6, 7 and
        // 3; slot 4 is skipped here. Each cast must match the view type in its slot, or
        // construction fails with ClassCastException.
        super(component, bindingRoot
            , (com.google.android.material.button.MaterialButton) bindings[10] , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[1] , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[5] , (com.torlanix.android.ui.custome.CustomTextLinksTextView) bindings[8]
            , (android.widget.TextView) bindings[6] , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
        );
        // The comment card is only type-checked; it is not kept.
        MaterialCardView commentCard = (MaterialCardView) bindings[4];
        // invalidateAll at the end overwrites this -1 with 1.
        dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]) .setTag(null);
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
