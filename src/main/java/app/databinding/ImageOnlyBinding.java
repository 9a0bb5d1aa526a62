package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

public final class ImageOnlyBinding extends ImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // The image gets slot 1; slot 0 is the root layout.
    sViewsWithIds.put(R.id.imageView, 1);
  }

  public ImageOnlyBinding(View root, z0.d_2 bindingComponent) {
    // Two slots: the root and the one id-mapped image.
    this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private ImageOnlyBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
