package app.databinding;

import android.view.View;

/**
 * Holds a single indicator view, typed only as View.
 */
public abstract class ViewOnlyBinding extends z0.h_2 {
    public final View indicatorView;

    public ViewOnlyBinding(Object _bindingComponent, View _root, View indicatorView) {
        super(0, _root, _bindingComponent);
        this.indicatorView = indicatorView;
    }
}
