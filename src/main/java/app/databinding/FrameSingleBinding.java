package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for a lone FrameLayout root with no child views bound.
 */
public final class FrameSingleBinding extends SimpleBinding {

    public long dirtyFlags = -1;

    public FrameSingleBinding(View rootView, z0.d_2 component) {
        super(0, rootView, component);
        // Only the root is gathered into slot 0, since no id table is passed.
        Object[] bindings = z0.h_2.P1(component, rootView, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view.
        rootView.setTag(b1.a_2.dataBinding, this);
        // Comes last: it marks the binding dirty and requests the first rebind.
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
