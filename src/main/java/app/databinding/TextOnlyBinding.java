/*
 * Concrete binding around a single text view that forwards its views to the base unchanged and
 * binds no data, so its methods only set, report and clear a rebind flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding extends SingleTextBinding2 {

    /**
     * Starts at 0 because the constructor never invalidates, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView _view) {
        super(_bindingComponent, _root, _view);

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
