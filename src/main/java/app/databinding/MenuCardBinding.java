package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R.ViewIds;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class MenuCardBinding extends CardItemBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The five child slots run 1 to 5 after the root at slot 0.
    viewIds.put(ViewIds.cardView, 1);
    viewIds.put(ViewIds.imagePhoto, 2);
    viewIds.put(ViewIds.textRating, 3);
    viewIds.put(ViewIds.textMenuName, 4);
    viewIds.put(ViewIds.textPrice, 5);
  }

  public MenuCardBinding(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 6, null, viewIds));
  }

  private MenuCardBinding(View root, d_2 bindingComponent, Object[] bindings) {
    // Slots are passed as 1, 2, 4, 5, 3, so the rating text at slot 3 goes last.
    super(bindingComponent, root
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root for later lookup.
    root.setTag(a_2.dataBinding, this);
    // Runs after super() so the views are assigned before S1.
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
