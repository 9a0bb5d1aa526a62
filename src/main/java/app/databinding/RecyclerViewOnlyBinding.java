package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewOnlyBinding extends RecyclerBindingBase {

    /**
     * Starts at zero, so no rebind is pending until N1 marks it.
     */
    public long dirtyFlags;

    // nothing to bind, only clears the dirty flags
    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean L1() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void N1() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S1();
    }

    // no observed fields
    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The list view arrives already looked up; this class maps nothing.
     */
    public RecyclerViewOnlyBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
