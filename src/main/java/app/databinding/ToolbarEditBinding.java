/*
 * Holds the action button, edit text and toolbar of a toolbar layout with a text field, as final
 * fields set once by the constructor. It observes no variables.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarEditBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final EditText editText;

  public final Toolbar toolbar;

  /**
   * Arguments follow the field order: button, edit text, toolbar.
   */
  public ToolbarEditBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      EditText editText, Toolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.editText = editText;
    this.toolbar = toolbar;
  }
}
