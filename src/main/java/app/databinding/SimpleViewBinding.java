/*
 * Concrete binding holding one plain View, built from a view already found rather than by
 * mapBindings.
 */
package app.databinding;

import android.view.View;

public final class SimpleViewBinding extends ViewOnlyBinding {

    /**
     * Left at its default of 0 and not invalidated in the constructor, so hasPendingBindings is
     * false until invalidateAll sets 1.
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
    public SimpleViewBinding(Object componentObject, View root,  View view0) {
        super(componentObject, root, view0);
    }
}
