/*
 * Abstract holder for one toolbar, set by the constructor and final afterward.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarOnlyBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarOnlyBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
    }
}
