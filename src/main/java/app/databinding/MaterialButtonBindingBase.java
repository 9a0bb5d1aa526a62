package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding holding one MaterialButton; it has the same shape as ButtonBindingBase.
 */
public abstract class MaterialButtonBindingBase extends ViewDataBinding {


    public final MaterialButton materialButton;

    public MaterialButtonBindingBase(Object bindingComponent, View rootView, MaterialButton button) {
        // No observed fields, so no change callbacks fire.
        super(0, rootView, bindingComponent);
        this.materialButton = button;
    }

}
