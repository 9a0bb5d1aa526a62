/*
 * Concrete binding over a LinearLayout root holding an image, three text views, a Material button
 * and a list, each found by id. The public constructor gathers them with mapBindings. The private
 * one casts them, forwards them to the base, registers the binding on the root view and requests a
 * first rebind. No data is bound, so executeBindings only clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class ProfileBinding extends ListScreenBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers follow these puts from 1 to 6; slot 0 is the root, which is why seven slots
        // are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imageAvatar, 1);
        sViewsWithIds.put(R.ViewIds.textName, 2);
        sViewsWithIds.put(R.ViewIds.textAddress, 3);
        sViewsWithIds.put(R.ViewIds.buttonFollow, 4);
        sViewsWithIds.put(R.ViewIds.textComment, 5);
        sViewsWithIds.put(R.ViewIds.recyclerView, 6);
    }

    public ProfileBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ProfileBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the button first and the textName view last, so the slots are passed as
        // 4, 1, 6, 3, 5, 2 rather than in order.
        super(bindingComponent, view, (MaterialButton) bindings[4], (ImageView) bindings[1],
                (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
