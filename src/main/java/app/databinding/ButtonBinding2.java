/*
 * Abstract binding that exposes one MaterialButton to subclasses and callers.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ButtonBinding2 extends ViewDataBinding {

    public ButtonBinding2(Object bindingComponent, View root_,
        com.google.android.material.button.MaterialButton button) {
        // Zero observed local fields, so no data object is watched for changes.
        super(0, root_, bindingComponent);
        this.button = button;
    }

    public final com.google.android.material.button.MaterialButton button;

}
