/*
 * Abstract holder for a single MaterialButton, set once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding3 extends ViewDataBinding {
    public final MaterialButton button;

    public MaterialButtonBinding3(Object _bindingComponent, View _root, MaterialButton button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }
}
