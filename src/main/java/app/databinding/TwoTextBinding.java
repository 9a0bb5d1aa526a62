/*
 * Abstract base binding that stores two text views as public final fields, set once in the
 * constructor; UserSummaryBinding passes them from its mapped slots 1 and 2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView textName;
    public final TextView textPostCount;

    public TwoTextBinding(Object _bindingComponent, View _root
        , TextView textName, TextView textPostCount) {
        super(0, _root, _bindingComponent);
        this.textName = textName;
        this.textPostCount = textPostCount;
    }
}
