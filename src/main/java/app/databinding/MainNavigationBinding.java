package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R.ViewIds;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class MainNavigationBinding extends BottomNavBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The nav host at slot 1 is resolved but not passed to the base.
    viewIds.put(ViewIds.containerNavHost, 1);
    viewIds.put(ViewIds.bottomNavigationView, 2);
    viewIds.put(ViewIds.imagePost, 3);
  }

  public MainNavigationBinding(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 4, null, viewIds));
  }

  private MainNavigationBinding(View root, d_2 bindingComponent, Object[] bindings) {
    // Only slots 2 and 3 are kept; their casts must match the layout's widget types or
    // construction throws.
    super(bindingComponent, root
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[3]
    );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root.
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
