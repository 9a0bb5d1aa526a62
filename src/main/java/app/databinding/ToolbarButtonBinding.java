/*
 * Abstract base binding that stores a Material button and a toolbar as public final fields, set
 * once in the constructor; DraftsToolbarBinding fills them from its mapped views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final Toolbar toolbar;

    public ToolbarButtonBinding(Object _bindingComponent, View _root
        , MaterialButton button, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.toolbar = toolbar;
    }
}
