package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R.ViewIds;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class SectionListBinding extends SectionListBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The title text at slot 1 is resolved but not passed on.
    viewIds.put(ViewIds.textTitle, 1);
    viewIds.put(ViewIds.textCount, 2);
    viewIds.put(ViewIds.recyclerView, 3);
    viewIds.put(ViewIds.viewTouchDetector, 4);
  }

  public SectionListBinding(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 5, null, viewIds));
  }

  private SectionListBinding(View root, d_2 bindingComponent, Object[] bindings) {
    // Passes slots 3, 2, 4 to match the base order of list, text, detector.
    super(bindingComponent, root, 
          (androidx.recyclerview.widget.RecyclerView) bindings[3],
          (android.widget.TextView) bindings[2]
                    , (View) bindings[4]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Binds this object to the root.
    root.setTag(a_2.dataBinding, this);
    // Sets the dirty bit and calls S1.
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
