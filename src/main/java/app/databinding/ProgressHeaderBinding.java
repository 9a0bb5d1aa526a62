package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ProgressHeaderBinding extends SimpleBinding {
  public long dirtyFlags = -1L;

  /**
   * The root view is mapped into a one-slot array with no includes and no id table, so slot 0 is
   * the root layout itself.
   */
  public ProgressHeaderBinding(View root, z0.d_2 bindingComponent) {
    this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 1, null, null));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private ProgressHeaderBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
    super(0, root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later lookup on the same view reuse this instance.
    root.setTag(b1.a_2.dataBinding, this);
    // Marks every binding dirty so the first pending-bindings pass runs.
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
        dirtyFlags = 0x1L;
    }
    S1();
  }

  @Override
  public final boolean Q1(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
