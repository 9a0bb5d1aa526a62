/*
 * Concrete binding for an icon-and-text row: it maps three ids into slots, passes them to its
 * parent with the icon slot cast to MaterialButton, then clears the root tag and registers itself
 * on the root.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class IconButtonItemBinding extends MaterialButtonTextBinding  {

    /**
     * Slots 1 to 3 hold the icon, title and count views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imageIcon, 1);
        sViewsWithIds.put(R.ViewIds.textTitle, 2);
        sViewsWithIds.put(R.ViewIds.textCount, 3);
    }

    /**
     * All bits are set, so a new binding counts as pending.
     */
    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        this.requestRebind();
    }

    public IconButtonItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots with the root included; there are no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconButtonItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Reads slot 1 as the icon button, then count (3) before title (2); the cast fails if the
        // view at imageIcon is not a MaterialButton.
        super(bindingComponent, root, (MaterialButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
