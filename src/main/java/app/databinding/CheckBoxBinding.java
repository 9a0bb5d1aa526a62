package app.databinding;

import android.view.View;
import android.widget.CheckBox;

/**
 * Holds one CheckBox; no watched fields.
 */
public abstract class CheckBoxBinding extends z0.h_2 {

    public final CheckBox checkBox;

    public CheckBoxBinding(Object bindingComponent, View view, CheckBox checkBox) {
        // Zero local fields are observed here.
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
    }

}
