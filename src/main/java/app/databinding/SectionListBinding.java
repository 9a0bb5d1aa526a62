/*
 * Concrete binding for a LinearLayout root with a title, a count label, a RecyclerView and a
 * touch-detector view, mapped into five slots through viewIds. The private constructor hands slot
 * 3 (recyclerView), slot 2 (textCount) and slot 4 (viewTouchDetector) to SectionListBaseBinding.
 * It then clears the root's tag, stores itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionListBinding extends SectionListBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // Slot numbers start at 1 because slot 0 holds the root, which is why five slots are requested
    // for four ids.
    viewIds.put(R.id.textTitle, 1);
    viewIds.put(R.id.textCount, 2);
    viewIds.put(R.id.recyclerView, 3);
    viewIds.put(R.id.viewTouchDetector, 4);
  }

  public SectionListBinding(View root, DataBindingComponent bindingComponent) {
    // child views are resolved once and passed on
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private SectionListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 
          (androidx.recyclerview.widget.RecyclerView) bindings[3],
          (android.widget.TextView) bindings[2]
                    , (View) bindings[4]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // marks the binding dirty before calling S1
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
