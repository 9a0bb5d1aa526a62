/*
 * Abstract binding for a row holding a ToggleButton, a LinearLayout and a text label, all set once
 * in the constructor with no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public abstract class ToggleRowBinding extends ViewDataBinding {

    public ToggleRowBinding(Object bindingComponent, View root_,
        ToggleButton toggle, LinearLayout row, TextView label) {
        super(0, root_, bindingComponent);
        this.toggle = toggle;
        this.row = row;
        this.label = label;
    }

    public final ToggleButton toggle;

    public final LinearLayout row;

    public final TextView label;
}
