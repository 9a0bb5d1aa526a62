/*
 * Abstract binding base that keeps one ImageView and three TextViews as final fields, each
 * assigned from the matching constructor parameter.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThreeTextBindingBase extends ViewDataBinding {


    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public ThreeTextBindingBase(Object bindingComponent, View rootView, ImageView imageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(0, rootView, bindingComponent);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

}
