package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class RecyclerNextButtonBinding extends ButtonRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The list gets slot 1 and the next button slot 2; slot 0 is the root layout.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.buttonNext, 2);
  }

  public RecyclerNextButtonBinding(View root, z0.d_2 bindingComponent) {
    // Three slots: the root and the two id-mapped views.
    this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private RecyclerNextButtonBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
    // The button in slot 2 is passed before the list in slot 1 to match the base constructor
    // order.
    super(bindingComponent, root, (Button) bindings[2], (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
