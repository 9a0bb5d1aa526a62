/*
 * Concrete binding for a layout that is just a DatePicker, built from a view the caller has
 * already found rather than from a mapBindings lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;

public final class DatePickerBinding extends DatePickerBindingBase {

    /**
     * Has no initializer and the constructor never calls invalidateAll, so a new binding holds 0
     * and hasPendingBindings returns false until invalidateAll sets 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public DatePickerBinding(Object componentObject, View root,  DatePicker view0) {
        super(componentObject, root, view0);
    }
}
