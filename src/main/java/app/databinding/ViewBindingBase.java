package app.databinding;

import android.view.View;

/**
 * Passes the local field count through, for bindings that add no views.
 */
public abstract class ViewBindingBase extends z0.h_2 {

    public ViewBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

}
