/*
 * Abstract holder for two MaterialButtons, a RecyclerView and a Toolbar, each copied into a public
 * final field from the references a subclass passes in. Because the two buttons share a type,
 * swapping them in a subclass's call still compiles but puts each in the other's field. No
 * observed fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

  // views
  public final com.google.android.material.button.MaterialButton buttonPrimary;
  public final com.google.android.material.button.MaterialButton buttonSecondary;
  public final androidx.recyclerview.widget.RecyclerView containerRecycledView;
  public final androidx.appcompat.widget.Toolbar toolbar;

  public ToolbarListBaseBinding(Object component, View root, com.google.android.material.button.MaterialButton buttonPrimary
      , com.google.android.material.button.MaterialButton buttonSecondary
      , androidx.recyclerview.widget.RecyclerView containerRecycledView
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
        super(	0
      ,root
      ,component
      );
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.containerRecycledView = containerRecycledView;
    this.toolbar = toolbar;
  }
}
