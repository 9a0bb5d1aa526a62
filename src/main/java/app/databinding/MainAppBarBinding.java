/*
 * Binds an app bar layout rooted at a ConstraintLayout that holds an AppBarLayout, a Toolbar, two
 * MaterialButtons and a RecyclerView. mapBindings places the root at slot 0 and each id at the
 * slot given by viewIndexById. The private constructor hands four of those views to the base class
 * and then registers the binding on the root. Pending-bind state lives in dirtyFlags, which
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainAppBarBinding extends ToolbarListBaseBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        MainAppBarBinding.viewIndexById.put(R.ViewIds.appBarLayout, 1);
        MainAppBarBinding.viewIndexById.put(R.ViewIds.toolbar, 2);
        MainAppBarBinding.viewIndexById.put(R.ViewIds.buttonMore, 3);
        MainAppBarBinding.viewIndexById.put(R.ViewIds.recyclerView, 4);
        MainAppBarBinding.viewIndexById.put(R.ViewIds.buttonClip, 5);
    }

    public MainAppBarBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Six slots: the root at 0 plus the ids mapped to 1 through 5.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, MainAppBarBinding.viewIndexById));
    }

    private MainAppBarBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        // Arguments follow the base constructor's order, not slot order: buttonClip from slot 5
        // comes first, then buttonMore from slot 3, the RecyclerView from slot 4 and the Toolbar
        // from slot 2.
        super(dataBindingComponent, view, (MaterialButton)viewWithContainer[5], (MaterialButton)viewWithContainer[3], (RecyclerView)viewWithContainer[4], (Toolbar)viewWithContainer[2]);
        final AppBarLayout appBarLayout = (AppBarLayout)viewWithContainer[1];
        ((ConstraintLayout)viewWithContainer[0]).setTag(null);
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
