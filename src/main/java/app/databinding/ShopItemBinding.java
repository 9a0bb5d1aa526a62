/*
 * Binds a shop row inside a LinearLayout root with a shop-name text and a distance text. The
 * public constructor maps three slots through viewIds (textShopName 1, textDistance 2) and gives
 * them to a private constructor. That constructor passes the texts to TwoTextBaseBinding,
 * registers this binding on the root and invalidates. No data is observed, so dirtyFlags only
 * tracks a pending rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;

public final class ShopItemBinding extends TwoTextBaseBinding {

    // region Companion
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.textShopName, 1);
        viewIds.put(R.ViewIds.textDistance, 2);
    }
    // endregion Companion

    public ShopItemBinding(View rootView, DataBindingComponent component) {
        // Three slots: root at 0 plus the two ids at 1 and 2.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
    }

    private ShopItemBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // The distance text (slot 2) is passed before the shop name (slot 1), following the base's
        // parameter order.
        super(component, rootView,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 before the private constructor body runs, then 1 after its invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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

    /**
     * Sets dirtyFlags to 1, then requests a rebind, which later runs executeBindings and clears
     * it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
