/*
 * Declares the view handles of the login layout: four material buttons, a recycler view and a
 * warning text. Each is fixed once by the constructor and exposed as a final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LoginBinding extends ViewDataBinding {
  public final MaterialButton buttonLoginWithLine;

  public final MaterialButton buttonMembers;

  public final MaterialButton buttonStart;

  public final MaterialButton buttonWorldId;

  public final RecyclerView recyclerView;

  public final TextView textWarning;

  /**
   * Argument order is alphabetical by field name; LoginBindingImpl2 relies on it when it picks
   * array slots 2, 5, 4, 3, 1 and 6 for these six views.
   */
  public LoginBinding(Object _bindingComponent, View _root, MaterialButton buttonLoginWithLine,
      MaterialButton buttonMembers, MaterialButton buttonStart, MaterialButton buttonWorldId,
      RecyclerView recyclerView, TextView textWarning) {
    // No local fields, because nothing in this layout is observed.
    super(0, _root, _bindingComponent);
    this.buttonLoginWithLine = buttonLoginWithLine;
    this.buttonMembers = buttonMembers;
    this.buttonStart = buttonStart;
    this.buttonWorldId = buttonWorldId;
    this.recyclerView = recyclerView;
    this.textWarning = textWarning;
  }
}
