/*
 * Binds a single title TextView by passing it to TextViewBindingBase. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewItemBinding extends TextViewBindingBase {

    public TextViewItemBinding(Object bindingComponent, View rootView,
                               TextView textViewTitle
    ) {
        super(bindingComponent, rootView, textViewTitle);
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so a new instance has nothing pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Handles no local field id; every change notification returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
