/*
 * Binding for a card list item that has no data variables. The public constructor maps the
 * inflated views into a six-slot array. The private constructor passes the image and three text
 * views to ThreeTextBindingBase and registers this object on the root. After that, the only work
 * is flag bookkeeping: invalidateAll sets dirtyFlags and schedules a pass, and executeBindings
 * clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torlanix.android.R;

public final class CardItemBinding extends ThreeTextBindingBase {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 holds the root
     * layout, so the five ids use slots 1 to 5 and six slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 1; zero means no
     * pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.cardView, 1);
        sViewsWithIds.put(R.ViewIds.imagePhoto, 2);
        sViewsWithIds.put(R.ViewIds.textMenuName, 3);
        sViewsWithIds.put(R.ViewIds.textPrice, 4);
        sViewsWithIds.put(R.ViewIds.textCounts, 5);
    }

    public CardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 comes
        // first, then slots 5, 3 and 4.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4]);
        CardView cardView = (CardView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) can then return this binding from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
