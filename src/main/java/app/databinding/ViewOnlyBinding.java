/*
 * Abstract holder for one plain View kept as indicatorView, set once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    public final View indicatorView;

    public ViewOnlyBinding(Object _bindingComponent, View _root, View indicatorView) {
        super(0, _root, _bindingComponent);
        this.indicatorView = indicatorView;
    }
}
