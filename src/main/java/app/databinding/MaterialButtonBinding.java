/*
 * Abstract base binding that holds a single Material button as a public final field, assigned once
 * in the constructor from a view a subclass supplies.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    public final MaterialButton button;

    public MaterialButtonBinding(Object _bindingComponent, View _root
        , MaterialButton button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }
}
