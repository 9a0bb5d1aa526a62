package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds a single toolbar, set once at construction.
 */
public abstract class ToolbarOnlyBinding extends z0.h_2 {
    public final Toolbar toolbar;

    public ToolbarOnlyBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
    }
}
