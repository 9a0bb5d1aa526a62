/*
 * Abstract base binding exposing a Material button and a text view as public final fields,
 * assigned once in the constructor from views a subclass has already found.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView text;

    public ButtonTextBinding(Object _bindingComponent, View _root
        , MaterialButton button, TextView text) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.text = text;
    }
}
