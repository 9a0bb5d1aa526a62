/*
 * Binds a shop summary layout rooted at a LinearLayout that holds four TextViews: name, address,
 * menu count and menu count suffix. The public constructor lets mapBindings fill five slots from
 * viewIndexById. The private constructor passes the four texts to the base class, clears the
 * root's layout tag, registers the binding on the root and calls invalidateAll to request a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShopSummaryBinding extends PriceInfoBaseBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        ShopSummaryBinding.viewIndexById.put(R.ViewIds.textName, 1);
        ShopSummaryBinding.viewIndexById.put(R.ViewIds.textAddress, 2);
        ShopSummaryBinding.viewIndexById.put(R.ViewIds.textMenuCount, 3);
        ShopSummaryBinding.viewIndexById.put(R.ViewIds.textMenuCountSuffix, 4);
    }

    public ShopSummaryBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Five slots: the root at 0 and the four text ids at 1 through 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ShopSummaryBinding.viewIndexById));
    }

    private ShopSummaryBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        // The base expects address, menu count, suffix and then name, so slot 1 (textName) is
        // passed last even though it is mapped first.
        super(dataBindingComponent, view, (TextView)viewWithContainer[2], (TextView)viewWithContainer[3], (TextView)viewWithContainer[4], (TextView)viewWithContainer[1]);
        final TextView textView = (TextView)viewWithContainer[2];
        final TextView textView2 = (TextView)viewWithContainer[3];
        final TextView textView3 = (TextView)viewWithContainer[4];
        ((LinearLayout)viewWithContainer[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
