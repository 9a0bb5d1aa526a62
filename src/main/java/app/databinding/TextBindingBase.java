/*
 * Base for bindings whose layout exposes one title TextView, stored once as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public TextBindingBase(Object _componentObject, View _root,  TextView titleText) {
        super(0, _root, _componentObject);
        this.titleText = titleText;
    }

}
