/*
 * Concrete binding for the info row. The constructor walks the LinearLayout root once, collects
 * the four id-tagged views into a five-slot array and passes them to ItemInfoBinding. Nothing is
 * bound by expression, so the remaining methods only move mDirtyFlags from 0x1 (after
 * invalidateAll) to 0 (after executeBindings).
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class ItemInfoBindingImpl extends ItemInfoBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: title 1, description 2, image container 3, image 4. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textDescription, 2);
        sViewsWithIds.put(R.id.containerImage, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    
    public ItemInfoBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Requests five slots, one for the root plus one for each id in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base order, so the container (slot 3) comes first and the title
        // (slot 1) last.
        super(bindingComponent, view, (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (CustomTextLinksTextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with 0x1 and schedules the first pass.
        invalidateAll();
    }
    /**
     * -1 marks every bit as dirty before invalidateAll. Afterwards the value is 0 or 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no expressions to apply, the pass consists only of clearing the flags.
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
        // Reached only when the flags are zero, since no child bindings are tracked here.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never handled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting rather than OR-ing keeps the value at 0x1 no matter how often this is
            // called.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
