/*
 * Forwards the local field count, root view and binding component to ViewDataBinding, adding no
 * view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(int localFieldCount, View root, Object bindingComponent) { 
        super(localFieldCount, root, bindingComponent);
    }
}
