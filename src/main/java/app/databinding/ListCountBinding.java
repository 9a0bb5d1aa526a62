package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torlanix.android.R.ViewIds;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class ListCountBinding extends RecyclerViewEmptyBindingBase {
  /**
   * Slots 1 to 3 follow the root at slot 0; the constructor casts by these slot numbers.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * All bits set means dirty until the constructor's N1 call replaces it with bit 0.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(ViewIds.textCount, 1);
    viewIds.put(ViewIds.recyclerView, 2);
    viewIds.put(ViewIds.viewTouchDetector, 3);
  }

  public ListCountBinding(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 4, null, viewIds));
  }

  private ListCountBinding(View root, d_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                  , (View) bindings[3]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the binding be retrieved from the root view.
    root.setTag(a_2.dataBinding, this);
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
