/*
 * Abstract binding holder that keeps the one TextView its subclass finds in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
  public final TextView textView;

  public SingleTextBinding2(Object _bindingComponent, View _root, TextView textView) {
    super( 0,_root,  _bindingComponent);
    this.textView = textView;
  }
}
