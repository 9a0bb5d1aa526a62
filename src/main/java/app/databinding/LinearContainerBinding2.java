package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainerBinding2 extends SimpleBinding {
  public long dirtyFlags = -1L;

  public LinearContainerBinding2(View root, z0.d_2 bindingComponent) {
    // One slot, no includes and no id table, so slot 0 is the root layout only.
    this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 1, null, null));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private LinearContainerBinding2(View root, z0.d_2 bindingComponent, Object[] bindings) {
    super(0, root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later lookup on the same view reuse this instance.
    root.setTag(b1.a_2.dataBinding, this);
    N1();
  }

  @Override
  public final void I1() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean L1() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void N1() {
    synchronized(this) {
        // Bit 0x1 is the only flag and only a full invalidate sets it.
        dirtyFlags = 0x1L;
    }
    S1();
  }

  @Override
  public final boolean Q1(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no field change ever marks this binding dirty.
    return false;
  }
}
