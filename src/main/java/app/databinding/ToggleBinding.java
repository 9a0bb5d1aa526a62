/*
 * Abstract base binding exposing a toggle button and two text views as public final fields,
 * assigned once in the constructor from views a subclass has found; it passes 0 to the base like
 * the other single-layout bases.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

public abstract class ToggleBinding extends ViewDataBinding {
    public final ToggleButton toggle;
    public final TextView firstText;
    public final TextView secondText;

    public ToggleBinding(Object _bindingComponent, View _root
        , ToggleButton toggle, TextView firstText, TextView secondText) {
        super(0, _root, _bindingComponent);
        this.toggle = toggle;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
