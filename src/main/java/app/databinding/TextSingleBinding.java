package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for a layout made of one TextView and nothing else.
 */
public final class TextSingleBinding extends SimpleBinding {

    public long dirtyFlags = -1;

    public TextSingleBinding(View rootView, z0.d_2 component) {
        super(0, rootView, component);
        // A count of 1 with no id table collects only the root into slot 0.
        Object[] bindings = z0.h_2.P1(component, rootView, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        // Lets lookups from the view return this binding.
        rootView.setTag(b1.a_2.dataBinding, this);
        // Must come after the tag is set, since it marks the binding dirty and schedules a rebind.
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
