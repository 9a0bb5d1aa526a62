/*
 * Abstract binding base that keeps a Button, an ImageView and a TextView handed over by a
 * subclass, so callers reach them as fields rather than looking them up.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ButtonImageBindingBase extends ViewDataBinding {


    public final Button button;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Stores each view exactly as given, with no null check, so a null argument shows up only when
     * a field is later used.
     */
    public ButtonImageBindingBase(Object bindingComponent, View rootView, Button button, ImageView imageView, TextView textView) {
        super(0, rootView, bindingComponent);
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }
    public static final int viewIds = 0;

}
