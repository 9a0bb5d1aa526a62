/*
 * Abstract binding holder that keeps the one MaterialButton its subclass finds in the layout.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding4 extends ViewDataBinding {
  public final MaterialButton button;

  public SingleButtonBinding4(Object object, View root,
      MaterialButton button) {
    super(0, root, object);
    this.button = button;
  }
}
