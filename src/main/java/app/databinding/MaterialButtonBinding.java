package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Holds one MaterialButton; passes 0 observed local fields.
 */
public abstract class MaterialButtonBinding extends z0.h_2 {
    public final MaterialButton button;

    public MaterialButtonBinding(Object _bindingComponent, View _root
        , MaterialButton button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }
}
