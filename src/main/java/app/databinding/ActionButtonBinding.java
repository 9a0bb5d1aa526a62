/*
 * Gives subclasses a typed, final reference to one MaterialButton in a bound layout. It registers
 * no observable fields with the base class, so data changes trigger nothing here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton actionButton;

    public ActionButtonBinding(Object component, View bindingRoot
                        , com.google.android.material.button.MaterialButton actionButton
                    ) {
        super(0, bindingRoot, component);
        this.actionButton = actionButton;
    }


}
