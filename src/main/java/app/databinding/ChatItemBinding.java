package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R.ViewIds;

import b1.a_2;
import z0.d_2;
import z0.h_2;

public final class ChatItemBinding extends ChatItemBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // Slot numbers here do not follow the constructor's argument order; the casts below pick them
    // by slot.
    viewIds.put(ViewIds.imageAvatar, 1);
    viewIds.put(ViewIds.textMessage, 2);
    viewIds.put(ViewIds.textTimeAgo, 3);
    // Slot 4 is passed second, as containerTrackable.
    viewIds.put(ViewIds.imageTrackable, 4);
  }

  public ChatItemBinding(View root, d_2 bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, h_2.P1(bindingComponent, root, 5, null, viewIds));
  }

  private ChatItemBinding(View root, d_2 bindingComponent, Object[] bindings) {
    // Slots 1 and 4 are images and slots 2 and 3 are texts, matching the base parameter order.
    super(bindingComponent, root, 
          (android.widget.ImageView) bindings[1],
          (android.widget.ImageView) bindings[4],
          (android.widget.TextView) bindings[2],
          (android.widget.TextView) bindings[3]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(a_2.dataBinding, this);
    // Marks dirty and triggers S1 once all fields exist.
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
