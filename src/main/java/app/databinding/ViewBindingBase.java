/*
 * Abstract binding with no views of its own; it passes the local field count, root and component
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

}
