/*
 * Abstract base binding exposing a button, two edit texts and a toolbar as public final fields; a
 * subclass supplies the views, and the constructor stores them once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

public abstract class EditToolbarBinding extends ViewDataBinding {
    public final Button button;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final Toolbar toolbar;

    public EditToolbarBinding(Object _bindingComponent, View _root
        , Button button, EditText firstEdit, EditText secondEdit, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.toolbar = toolbar;
    }
}
