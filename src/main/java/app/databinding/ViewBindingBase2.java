/*
 * Serves as a base for bindings that declare no views of their own; it only forwards the local
 * field count, root and component to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ViewBindingBase2 extends ViewDataBinding {
  public ViewBindingBase2(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
