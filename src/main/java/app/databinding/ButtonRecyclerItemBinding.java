package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

/**
 * List section with a title, a "more" button and a RecyclerView.
 */
public final class ButtonRecyclerItemBinding extends ButtonListBinding  {

    /**
     * Slots: title 1, button 2, list 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.textTitle, 1);
        sViewsWithIds.put(R.ViewIds.buttonMore, 2);
        sViewsWithIds.put(R.ViewIds.recyclerView, 3);
    }

    /**
     * -1 means dirty until I1 runs.
     */
    public long dirtyFlags = -1;
    @Override
    public final void I1() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean L1() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void N1() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        this.S1();
    }

    public ButtonRecyclerItemBinding(View root, z0.d_2 bindingComponent) {
        // Size 4 must exceed slot 3.
        this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ButtonRecyclerItemBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
        // The parent takes the root first and the component last, so these arguments are not in
        // slot order.
        super(root, (Button) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the root view resolve back to this binding.
        root.setTag(b1.a_2.dataBinding, this);
        N1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
