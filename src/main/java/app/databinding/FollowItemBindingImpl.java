/*
 * Concrete binding for the follow row. The constructor walks the LinearLayout root once, fills a
 * five-slot array from the id table and hands the four tagged views to FollowItemBinding2. There
 * are no bound expressions, so the rest of the class only toggles mDirtyFlags between 0x1, set by
 * invalidateAll, and 0, cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class FollowItemBindingImpl extends FollowItemBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: slot 1 is read
        // as an ImageView and slot 4 as a MaterialButton.
        sViewsWithIds.put(R.id.imageAvatar, 1);
        sViewsWithIds.put(R.id.textUsername, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.buttonFollow, 4);
    }
    
    public FollowItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private FollowItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments match the base order: button (slot 4), avatar (1), name (3), username (2).
        super(bindingComponent, view, (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags holds -1 from its initializer until this call sets it to 0x1 and requests a
        // rebind.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so resetting the flags to zero completes the pass.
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
        // Reports pending work only while mDirtyFlags is nonzero. With no observed fields, only
        // invalidateAll can make it nonzero.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // An assignment, so calling this repeatedly still leaves exactly 0x1 until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
