/*
 * Gives subclasses typed, final references to a MaterialButton, a LinearLayout and a Spinner from
 * one bound layout, assigned by constructor position.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerActionBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.Spinner spinner;

    public SpinnerActionBinding(Object component, View bindingRoot
                        , com.google.android.material.button.MaterialButton actionButton
                        , android.widget.LinearLayout containerLayout
                        , android.widget.Spinner spinner
                    ) {
        // Zero tells the base class to attach no field listeners.
        super(0, bindingRoot, component);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.spinner = spinner;
    }


}
