/*
 * Base for DatePicker-only bindings, holding the picker and offering a typed lookup of the binding
 * attached to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBindingBase extends ViewDataBinding {

    public final DatePicker datePicker;

    public DatePickerBindingBase(Object _componentObject, View _root,  DatePicker datePicker) {
        super(0, _root, _componentObject);
        this.datePicker = datePicker;
    }

    public static final int defaultValue = 0;

    /** The binding of a root view inflated from this binding's layout. */
    public static DatePickerBindingBase bind(View view) {
        // The generic result is cast to DatePickerBindingBase on return, so a view that carries a
        // binding of another class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
