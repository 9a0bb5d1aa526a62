/*
 * Abstract holder for a plain Button, a MaterialButton, a LinearLayout and a Spinner, each stored
 * in a public final field from the references a subclass passes in. No observed fields are
 * registered, so nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.Button buttonPrimary;
  public final com.google.android.material.button.MaterialButton buttonSecondary;
  public final android.widget.LinearLayout containerLinear;
  public final android.widget.Spinner containerSpinner;

  public SpinnerFormBaseBinding(Object component, View root, android.widget.Button buttonPrimary
      , com.google.android.material.button.MaterialButton buttonSecondary
      , android.widget.LinearLayout containerLinear
      , android.widget.Spinner containerSpinner
      ) {
        super(	0
      ,root
      ,component
      );
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.containerLinear = containerLinear;
    this.containerSpinner = containerSpinner;
  }
}
