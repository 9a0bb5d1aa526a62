/*
 * Abstract binding base that keeps one MaterialButton, passed in by a subclass constructor, as a
 * final public field next to the root view and binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {


    public final MaterialButton materialButton;

    public ButtonBindingBase(Object bindingComponent, View rootView, MaterialButton button) {
        super(0, rootView, bindingComponent);
        this.materialButton = button;
    }

}
