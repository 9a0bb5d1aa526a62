/*
 * Exposes one EditText from a bound layout, plus a static helper that returns the binding attached
 * to a layout's root view, typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText editText;

    public static final int noValue = 0;

    public EditTextBaseBinding(Object component, View bindingRoot
                        , android.widget.EditText editText
                    ) {
        super(0, bindingRoot, component);
        this.editText = editText;
    }

    /** The binding of a root view inflated from this binding's layout. */
    public static EditTextBaseBinding bind(View view) {
        // bind is generic, so its result is checked against this class on return. A root whose
        // layout maps to an unrelated binding class throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
