package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for a layout whose only view is a FrameLayout root; it has no variables, so nothing ever
 * marks it dirty after the constructor.
 */
public final class FrameLayoutBindingBase extends SimpleBinding {

    /**
     * Starts at -1 so every bit reads as dirty until the first I1 clears it to 0.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBindingBase(View view, z0.d_2 bindingComponent) {
        this(view, bindingComponent, z0.h_2.P1(bindingComponent, view, 1, null, null));
    }

    private FrameLayoutBindingBase(View view, z0.d_2 bindingComponent, Object[] views) {
        super(0, view, bindingComponent);

        ((FrameLayout) views[0]).setTag(null);


        view.setTag(b1.a_2.dataBinding, this);
        // Marks the binding dirty right away so the first pending pass runs.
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
     * Only its own flags matter; there are no included child bindings to ask.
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
     * No observable fields are watched, so no change can make this binding dirty.
     */
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
