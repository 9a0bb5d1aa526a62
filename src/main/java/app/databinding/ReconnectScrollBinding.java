/*
 * Binds a layout whose root NestedScrollView holds a single reconnect button, mapped from
 * R.ViewIds.buttonReconnect to slot 1. The button from that slot goes to the base class as
 * reconnectButton. The constructor then clears the root's layout tag, tags the root with this
 * binding and calls invalidateAll to request the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ReconnectScrollBinding extends ReconnectButtonBaseBinding {
    public static final SparseIntArray viewIndexById;
    /**
     * -1L means bindings are pending from the start; executeBindings later resets it to 0 and
     * invalidateAll to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        ReconnectScrollBinding.viewIndexById.put(R.ViewIds.buttonReconnect, 1);
    }

    public ReconnectScrollBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ReconnectScrollBinding.viewIndexById));
    }

    private ReconnectScrollBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        super(dataBindingComponent, view, (Button)viewWithContainer[1]);
        final Button button = (Button)viewWithContainer[1];
        ((NestedScrollView)viewWithContainer[0]).setTag(null);
        // Storing the binding under the dataBinding tag id is what lets DataBindingUtil.getBinding
        // find it again from the root view.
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
