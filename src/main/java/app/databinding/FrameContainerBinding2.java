package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for a FrameLayout root alone, with the same setup as the other single-root bindings.
 */
public final class FrameContainerBinding2 extends SimpleBinding {

    public long dirtyFlags = -1;

    public FrameContainerBinding2(View rootView, z0.d_2 component) {
        super(0, rootView, component);
        // A count of 1 and a null id table collect just the root view.
        Object[] bindings = z0.h_2.P1(component, rootView, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging happens before N1 so lookups during the first pass succeed.
        rootView.setTag(b1.a_2.dataBinding, this);
        // Sets the binding dirty and schedules a rebind.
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
