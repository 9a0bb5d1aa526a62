package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for a layout whose only view is a LinearLayout root; no variables, so only the
 * constructor marks it dirty.
 */
public final class LinearLayoutBindingBase extends SimpleBinding {

    /**
     * Starts at -1 so all bits read as dirty until I1 clears them.
     */
    public long dirtyFlags = -1;

    public LinearLayoutBindingBase(View view, z0.d_2 bindingComponent) {
        this(view, bindingComponent, z0.h_2.P1(bindingComponent, view, 1, null, null));
    }

    private LinearLayoutBindingBase(View view, z0.d_2 bindingComponent, Object[] views) {
        super(0, view, bindingComponent);

        ((LinearLayout) views[0]).setTag(null);


        view.setTag(b1.a_2.dataBinding, this);
        // Marks the binding dirty so the first pending pass runs.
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

    /**
     * Answers only from its own flags; there are no included bindings.
     */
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
     * No watched fields, so a change never makes this binding dirty.
     */
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
