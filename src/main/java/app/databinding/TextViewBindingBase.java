/*
 * Abstract binding base holding one TextView, the constructor's textTitle argument, as the final
 * field titleView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBindingBase extends ViewDataBinding {


    public final TextView titleView;

    public TextViewBindingBase(Object bindingComponent, View rootView, TextView textTitle) {
        super(0, rootView, bindingComponent);
        this.titleView = textTitle;
    }

}
