package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Exposes three TextViews of a bound layout as final fields, in the same first, second, third
 * order as the constructor arguments.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(Object bindingComponent, View view, TextView firstText, TextView secondText, TextView thirdText) {
        super(0, view, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
