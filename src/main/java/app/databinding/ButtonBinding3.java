/*
 * Connects a layout whose root LinearLayout holds one view with id R.ViewIds.button to a binding
 * object that carries no bound data. The public constructor lets mapBindings sort the views into a
 * slot array. The private constructor reads that array, clears the root's layout tag, tags the
 * root with this binding and calls invalidateAll. dirtyFlags, guarded by the instance lock, links
 * the calls: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonBinding3 extends SimpleBinding {
    public static final SparseIntArray viewIndexById;
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        ButtonBinding3.viewIndexById.put(R.ViewIds.button, 1);
    }

    public ButtonBinding3(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ButtonBinding3.viewIndexById));
    }

    private ButtonBinding3(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        super(0, view, dataBindingComponent);
        final Button button = (Button)viewWithContainer[1];
        ((LinearLayout)viewWithContainer[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
