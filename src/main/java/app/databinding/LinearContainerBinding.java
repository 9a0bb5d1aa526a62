package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for a layout whose only view is a root LinearLayout, with no child views bound.
 */
public final class LinearContainerBinding extends SimpleBinding {

    /**
     * Starts at -1 so every bit reads as dirty before the first bind.
     */
    public long dirtyFlags = -1;

    public LinearContainerBinding(View rootView, z0.d_2 component) {
        super(0, rootView, component);
        // One slot and no id table: only the root view is collected into index 0.
        Object[] bindings = z0.h_2.P1(component, rootView, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        rootView.setTag(b1.a_2.dataBinding, this);
        // Runs last so that everything the rebind relies on is already set up.
        N1();
    }

    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    @Override
    public final void N1() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        S1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
