package app.databinding;

import android.view.View;

/**
 * Shared base that only forwards the field count, root and component to the parent class.
 */
public abstract class ViewBindingBase2 extends z0.h_2 {
  public ViewBindingBase2(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
