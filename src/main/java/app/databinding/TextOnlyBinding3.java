/*
 * Abstract holder for a single TextView, set by the constructor and fixed after.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding3 extends ViewDataBinding {
    public final TextView textView;

    public TextOnlyBinding3(Object _bindingComponent, View _root, TextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }
}
