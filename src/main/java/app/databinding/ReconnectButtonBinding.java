/*
 * Concrete binding for a LinearLayout root holding one Material button with id buttonReconnect.
 * The public constructor locates both views with mapBindings into a two-slot array. The private
 * one passes the button to the base, tags the root with this binding and requests a first rebind.
 * It binds no data, so its flag methods only record and clear that pending rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class ReconnectButtonBinding extends ViewOnlyBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at creation; invalidateAll in the constructor then sets it to 0x1 until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.buttonReconnect, 1);
    }

    public ReconnectButtonBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ReconnectButtonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
