package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.ItemView;

/**
 * Holds a single TextView; subclasses supply the concrete layout.
 */
public abstract class SingleTextBinding2 extends ItemView {
  public final TextView textView;

  /**
   * Passes 0 as the first argument to ItemView.
   */
  public SingleTextBinding2(Object _bindingComponent, View _root, TextView textView) {
    super( 0,_root,  _bindingComponent);
    this.textView = textView;
  }
}
