/*
 * Concrete binding for the card row. The constructor walks the LinearLayout root once, places six
 * id-tagged views into a seven-slot array and passes them to MenuItemCardBinding. Nothing is bound
 * by expression, so the remaining methods only set mDirtyFlags to 0x1 in invalidateAll and back to
 * 0 in executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torlanix.android.R;

public final class MenuItemCardBindingImpl extends MenuItemCardBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card sits at slot 1, followed by the views inside it. Slot 0 is the root and 6 is
        // the highest slot, which gives an array size of 7.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imagePhoto, 2);
        sViewsWithIds.put(R.id.containerDelete, 3);
        sViewsWithIds.put(R.id.buttonDelete, 4);
        sViewsWithIds.put(R.id.textMenuName, 5);
        sViewsWithIds.put(R.id.textShopName, 6);
    }
    
    public MenuItemCardBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids from the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private MenuItemCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base order, not slot order: delete button (4), card (1), delete
        // container (3), photo (2), menu name (5), shop name (6).
        super(bindingComponent, view, (ImageButton) bindings[4]
            , (CardView) bindings[1]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup returns it instead of mapping the
        // tree again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the field's -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * -1 marks every bit dirty during construction. Afterwards only 0 and 0x1 occur.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing is the whole pass, because no card view takes a bound value.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the flags decide this, since the binding has no nested bindings.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 rather than OR-ing keeps the mask stable across repeated calls.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
