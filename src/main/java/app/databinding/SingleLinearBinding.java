package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding with no id-mapped views; only the root exists.
 */
public final class SingleLinearBinding extends SimpleBinding  {

    /**
     * -1 keeps it dirty until I1 clears it.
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

    public SingleLinearBinding(View root, z0.d_2 bindingComponent) {
        // Size 1 holds just the root, so no id map is needed (null).
        this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 1, null, null));
    }

    private SingleLinearBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
        // Passes 0 for the first argument, matching the bases with no included bindings.
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag lets this binding be found from the view.
        root.setTag(b1.a_2.dataBinding, this);
        N1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
