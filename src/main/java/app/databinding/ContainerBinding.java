/*
 * Abstract binding that exposes a single ViewGroup container and observes no local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ContainerBinding extends ViewDataBinding {

    public ContainerBinding(Object bindingComponent, View root_,
        android.view.ViewGroup container) {
        super(0, root_, bindingComponent);
        this.container = container;
    }

    public final android.view.ViewGroup container;

}
