/*
 * Passes its three constructor arguments straight to ViewDataBinding and adds no members, so
 * subclasses get only the base class's behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that bind only their root: the subclasses map no views into fields.
 */
public abstract class ComponentBinding extends ViewDataBinding {

    public ComponentBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
