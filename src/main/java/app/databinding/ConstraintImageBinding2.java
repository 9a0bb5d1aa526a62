package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

/**
 * Image binding whose root is a ConstraintLayout holding one ImageView with an id.
 */
public final class ConstraintImageBinding2 extends AbstractImageBinding {

    /**
     * Maps view id to slot in the array P1 fills; slot 0 stays the root.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so every bit counts as dirty until I1 clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast of views[1] in the private constructor.
        viewsWithIds.put(R.ViewIds.imageView, 1);
    }

    public ConstraintImageBinding2(View view, z0.d_2 bindingComponent) {
        // Two slots: the root at 0 and the ImageView at 1.
        this(view, bindingComponent, z0.h_2.P1(bindingComponent, view, 2, null, viewsWithIds));
    }

    private ConstraintImageBinding2(View view, z0.d_2 bindingComponent, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);


        // Tags the root so the binding can be found again from its view.
        view.setTag(b1.a_2.dataBinding, this);
        // Marks dirty so the first pending pass runs.
        N1();
    }

    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void N1() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        S1();
    }

    @Override
    public final boolean L1() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields, so no change marks this binding dirty.
     */
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
