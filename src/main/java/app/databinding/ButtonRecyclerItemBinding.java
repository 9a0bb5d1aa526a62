/*
 * Concrete binding for the titled list layout: it maps the view tree into slots once, hands the
 * three views to its parent, and tags the root so the binding can be looked up from the view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class ButtonRecyclerItemBinding extends ButtonListBinding  {

    /**
     * Maps each view id to the slot index that mapBindings fills; slot 0 is left for the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.textTitle, 1);
        sViewsWithIds.put(R.ViewIds.buttonMore, 2);
        sViewsWithIds.put(R.ViewIds.recyclerView, 3);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending work.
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

    public ButtonRecyclerItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ButtonRecyclerItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are unpacked by index (2 is the button, 1 the title, 3 the list) to match the
        // table above.
        super(root, (Button) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
