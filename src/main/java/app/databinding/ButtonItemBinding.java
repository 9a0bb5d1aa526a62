package app.databinding;

import android.view.View;

/**
 * Wraps a single button passed in directly.
 */
public final class ButtonItemBinding extends ButtonBinding2  {

    /**
     * Defaults to 0, so nothing is pending until N1.
     */
    public long dirtyFlags;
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

    /**
     * This constructor neither tags the root nor calls N1.
     */
    public ButtonItemBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton buttonButton) {
        super(bindingComponent, root, buttonButton);
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
