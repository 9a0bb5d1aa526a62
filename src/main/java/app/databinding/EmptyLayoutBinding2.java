package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class EmptyLayoutBinding2 extends SimpleBinding {

    /**
     * All bits set, so a rebind is pending from construction.
     */
    public long dirtyFlags = -1L;

    public EmptyLayoutBinding2(View root, z0.d_2 bindingComponent) {
        // A count of 1 holds only the root, and a null id map means no child views are looked up.
        this(bindingComponent, root, z0.h_2.P1(bindingComponent, root, 1, null, null));
    }

    // the views are mapped before the base constructor runs
    private EmptyLayoutBinding2(z0.d_2 bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root links the view back to this binding.
        root.setTag(b1.a_2.dataBinding, this);
        // Marks dirty so the first pass runs.
        N1();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean L1() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void N1() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S1();
    }

    // no observed fields
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
