/*
 * Abstract binding holding two TextViews, firstText and secondText, which are assigned once in the
 * constructor; it observes no local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public TwoTextBaseBinding(Object bindingComponent, View root_,
        android.widget.TextView firstText, android.widget.TextView secondText) {
        super(0, root_, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final android.widget.TextView firstText;

    public final android.widget.TextView secondText;
}
