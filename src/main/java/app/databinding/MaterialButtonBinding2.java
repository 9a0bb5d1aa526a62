package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes one MaterialButton of a bound layout as a final field. MaterialButtonBindingImpl adds
 * the dirty-flag handling on top of it.
 */
public abstract class MaterialButtonBinding2 extends ViewDataBinding {

    public final MaterialButton materialButton;

    public MaterialButtonBinding2(Object bindingComponent, View view, MaterialButton materialButton) {
        super(0, view, bindingComponent);
        this.materialButton = materialButton;
    }

}
