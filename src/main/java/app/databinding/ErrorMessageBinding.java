/*
 * Binds an error message layout of one text view and one button. The public constructor maps the
 * tree into 3 slots by viewIdMap, and the private one passes the button at slot 2 and the message
 * at slot 1 to ButtonTextBinding. No variables are bound, so the binding pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorMessageBinding extends ButtonTextBinding {

    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root LinearLayout, so the message text takes slot 1 and the error button
        // slot 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textMessage, 1);
        viewIdMap.put(R.id.buttonError, 2);
    }

    public ErrorMessageBinding(View view, DataBindingComponent bindingComponent) {
        // Size 3 covers the root plus the two mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ErrorMessageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The button is passed before the text even though its slot is higher, matching the
        // ButtonTextBinding parameter order.
        super(bindingComponent, view, (MaterialButton) bindings[2],
            (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind after setting the flag, so the binding pass that clears it is
        // scheduled.
        requestRebind();
    }
}
