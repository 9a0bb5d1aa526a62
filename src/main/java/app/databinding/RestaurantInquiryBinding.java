/*
 * Binding for a restaurant inquiry layout whose views are all handed in by the caller and passed
 * straight to the base class: an action MaterialButton, a FrameLayout, a LinearLayout, a
 * RecyclerView, a TextView and a ViewAnimator. Unlike bindings that map their own views, the
 * constructor neither tags the root nor calls invalidateAll, so no rebind is requested until
 * invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class RestaurantInquiryBinding extends AnimatedListBaseBinding {
    public static final SparseIntArray viewIndexById;
    /**
     * Has no initializer and so starts at 0; hasPendingBindings returns false until invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        // Maps six view ids to slots 1 through 6.
        RestaurantInquiryBinding.viewIndexById.put(R.ViewIds.recyclerView, 1);
        RestaurantInquiryBinding.viewIndexById.put(R.ViewIds.containerPoweredByGoogle, 2);
        RestaurantInquiryBinding.viewIndexById.put(R.ViewIds.viewDivider, 3);
        RestaurantInquiryBinding.viewIndexById.put(R.ViewIds.textInquiryAboutRestaurant, 4);
        RestaurantInquiryBinding.viewIndexById.put(R.ViewIds.containerEmpty, 5);
        RestaurantInquiryBinding.viewIndexById.put(R.ViewIds.buttonReconnect, 6);
    }

    public RestaurantInquiryBinding(final Object o, final View view, final MaterialButton materialButton, final FrameLayout frameLayout, final LinearLayout linearLayout, final RecyclerView recyclerView, final TextView textView, final ViewAnimator viewAnimator) {
        super(o, view, materialButton, frameLayout, linearLayout, recyclerView, textView, viewAnimator);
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
