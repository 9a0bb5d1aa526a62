package app.databinding;

import android.view.View;

/**
 * Binding whose root is a plain View with no variables; only the constructor marks it dirty.
 */
public final class ViewRootBindingBase extends SimpleBinding {


    /**
     * Starts at -1 so every bit reads as dirty until the first I1.
     */
    public long dirtyFlags = -1;

    public ViewRootBindingBase(View view, z0.d_2 bindingComponent) {
        this(view, bindingComponent, z0.h_2.P1(bindingComponent, view, 1, null, null));
    }

    private ViewRootBindingBase(View view, z0.d_2 bindingComponent, Object[] views) {
        super(0, view, bindingComponent);

        ((View) views[0]).setTag(null);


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
     * Only its own flags count; there are no included bindings.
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
     * No watched fields, so nothing marks this binding dirty later.
     */
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
