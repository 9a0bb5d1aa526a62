/*
 * Holds the two buttons and the view animator of an error-message layout as final fields. A static
 * helper gets the binding attached to an inflated root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ViewAnimator;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorMessageBinding2 extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final MaterialButton buttonClose;

  public final MaterialButton buttonReconnect;

  public final ViewAnimator messageAnimator;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Parameters run reconnect, close, animator, which differs from the order the fields are
   * declared in; subclasses must pass them in this order.
   */
  public ErrorMessageBinding2(Object _bindingComponent, View _root, MaterialButton buttonReconnect,
      MaterialButton buttonClose, ViewAnimator messageAnimator) {
    super(0, _root, _bindingComponent);
    this.buttonReconnect = buttonReconnect;
    this.buttonClose = buttonClose;
    this.messageAnimator = messageAnimator;
  }

    /** The binding of a root view inflated from this binding's layout. */
    public static ErrorMessageBinding2 bind(View view) {
        // The result type is inferred from this method's return type, so the returned binding is
        // cast to this class here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
