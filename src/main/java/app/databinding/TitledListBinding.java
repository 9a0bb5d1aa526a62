/*
 * Binds a list layout rooted at a LinearLayout that holds a title TextView, a count TextView, a
 * RecyclerView and a plain View with id viewTouchDetector. mapBindings fills five slots from
 * viewIndexById. The private constructor gives the four views to the base class, clears the root's
 * layout tag, registers the binding on the root and calls invalidateAll so a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitledListBinding extends ListFooterBaseBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        TitledListBinding.viewIndexById.put(R.ViewIds.textTitle, 1);
        TitledListBinding.viewIndexById.put(R.ViewIds.textCount, 2);
        TitledListBinding.viewIndexById.put(R.ViewIds.recyclerView, 3);
        TitledListBinding.viewIndexById.put(R.ViewIds.viewTouchDetector, 4);
    }

    public TitledListBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Five slots: the root at 0 and the four ids at 1 through 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, TitledListBinding.viewIndexById));
    }

    private TitledListBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        // Arguments follow the base's order: the RecyclerView (slot 3), the count text (slot 2),
        // the title text (slot 1), and then the touch view (slot 4), which is cast only to View.
        super(dataBindingComponent, view, (RecyclerView)viewWithContainer[3], (TextView)viewWithContainer[2], (TextView)viewWithContainer[1], (View)viewWithContainer[4]);
        final RecyclerView recyclerView = (RecyclerView)viewWithContainer[3];
        final TextView textView = (TextView)viewWithContainer[2];
        final TextView textView2 = (TextView)viewWithContainer[1];
        ((LinearLayout)viewWithContainer[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, since there are no variables to write into the views.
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
