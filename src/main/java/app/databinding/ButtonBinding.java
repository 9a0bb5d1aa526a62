/*
 * Abstract base binding holding one button as a public final field, set once from the subclass
 * constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBinding(Object _bindingComponent, View _root
        , Button button) {
        super(0, _root, _bindingComponent);
        this.button = button;
    }
}
