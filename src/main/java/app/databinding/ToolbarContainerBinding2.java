/*
 * Binds a layout rooted at a LinearLayout that holds a Toolbar and a FrameLayout container. The
 * public constructor has mapBindings fill three slots, and the Toolbar from slot 1 goes to the
 * base class. The constructor then clears the root's layout tag, registers the binding on the root
 * and calls invalidateAll. dirtyFlags is set by invalidateAll, cleared by executeBindings and
 * reported by hasPendingBindings, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarContainerBinding2 extends ToolbarBaseBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        ToolbarContainerBinding2.viewIndexById.put(R.ViewIds.toolbar, 1);
        ToolbarContainerBinding2.viewIndexById.put(R.ViewIds.container, 2);
    }

    public ToolbarContainerBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        // Three slots: the root at 0, the toolbar at 1 and the container at 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ToolbarContainerBinding2.viewIndexById));
    }

    private ToolbarContainerBinding2(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        super(dataBindingComponent, view, (androidx.appcompat.widget.Toolbar)viewWithContainer[1]);
        final FrameLayout frameLayout = (FrameLayout)viewWithContainer[2];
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
        // Runs after the flag is set and outside the lock, asking the library to schedule
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
