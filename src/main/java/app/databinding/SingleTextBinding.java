/*
 * Concrete binding for a layout that is a single TextView, which it passes straight to
 * TextOnlyBinding3 with no mapBindings lookup or root tagging.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding extends TextOnlyBinding3 {

    /**
     * Starts at 0 by default, so a new binding reports nothing pending until invalidateAll sets 1
     * and asks for a rebind.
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
    public SingleTextBinding(Object componentObject, View root,  TextView view0) {
        super(componentObject, root, view0);
    }
}
