package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import b1.BindingTags;
import com.torlanix.android.R;
import z0.DataBindingComponent;
import z0.ItemView;

/**
 * Binding for a NestedScrollView root with one reconnect button.
 */
public final class ReconnectScrollBinding extends ReconnectButtonBaseBinding {
    public static final SparseIntArray viewIndexById;
    /**
     * Starts at -1, meaning dirty, until initDirty runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        ReconnectScrollBinding.viewIndexById.put(R.ViewIds.buttonReconnect, 1);
    }

    public ReconnectScrollBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // The count 2 is the root plus the button in slot 1.
        final Object[] viewWithContainer = ItemView.mapBindings(dataBindingComponent, view, 2, null, ReconnectScrollBinding.viewIndexById);
        final Button button = (Button)viewWithContainer[1];
        super(dataBindingComponent, view, button);
        ((NestedScrollView)viewWithContainer[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        view.setTag(BindingTags.dataBinding, this);
        // Binds right after super has stored the button.
        this.initDirty();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also reports pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void initDirty() {
        synchronized (this) {
            // Only bit 0 stays set.
            dirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so this always returns false.
        return false;
    }
}
