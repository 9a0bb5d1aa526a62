/*
 * Exposes the CheckBox of a bound layout as a final field. CheckBoxBindingImpl adds the dirty-flag
 * handling on top of it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public CheckBoxBinding(Object bindingComponent, View view, CheckBox checkBox) {
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
    }

}
