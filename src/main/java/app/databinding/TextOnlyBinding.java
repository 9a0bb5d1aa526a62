package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with one text view and no variables; dirty state is tracked only by the 0x1 flag.
 */
public final class TextOnlyBinding extends SingleTextBinding2 {

    /**
     * Starts at 0 rather than -1; N1 has to run to mark it dirty.
     */
    public long mDirtyFlags;

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView _view) {
        super(_bindingComponent, _root, _view);

    }

    @Override
    public final boolean L1() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void N1() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        S1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void I1() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
