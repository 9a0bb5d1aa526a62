package app.databinding;

import android.view.View;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class ScrollContentBinding extends ScrollBaseBinding {
  /**
   * All bits set keeps the binding dirty until the constructor's N1.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void I1() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean L1() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // marks the binding dirty before calling S1
  @Override
  public final void N1() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    S1();
  }


  @Override
  public final boolean Q1(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ScrollContentBinding(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 1, null, null));
  }

  private ScrollContentBinding(View root, d_2 bindingComponent, Object[] bindings) {
    // The base takes its arguments as count, root, component, not component first.
    super(0, root, bindingComponent
          
    );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    root.setTag(a_2.dataBinding, this);
    N1();
  }

}
