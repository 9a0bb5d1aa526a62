package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R.ViewIds;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class ImageOnlyBinding2 extends ImageBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // Slot 1 is the only child; slot 0 is the root.
    viewIds.put(ViewIds.imageView, 1);
  }

  public ImageOnlyBinding2(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 2, null, viewIds));
  }

  private ImageOnlyBinding2(View root, d_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 
          (android.widget.ImageView) bindings[1]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the binding on the root.
    root.setTag(a_2.dataBinding, this);
    // Schedules the first S1 after fields are set.
    N1();
  }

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
}
