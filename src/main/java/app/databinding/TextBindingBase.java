package app.databinding;

import android.view.View;
import android.widget.TextView;

import z0.ItemView;

/**
 * Base exposing a single title TextView.
 */
public abstract class TextBindingBase extends ItemView {

    public final TextView titleText;

    public TextBindingBase(Object _componentObject, View _root,  TextView titleText) {
        // Passes zero as the first argument, as every base here does.
        super(0, _root, _componentObject);
        this.titleText = titleText;
    }

}
