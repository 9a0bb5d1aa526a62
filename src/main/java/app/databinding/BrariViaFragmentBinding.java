/*
 * Binds a layout with a title, a description and a container of ten images to the fields of
 * ProfileHeaderBinding2. The static table maps each view id to a slot in the array that
 * mapBindings fills from the root. The private constructor hands selected slots to the superclass.
 * The layout has no variables, so the binding state is one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlanix.android.R;

public final class BrariViaFragmentBinding extends ProfileHeaderBinding2 {
  /**
   * Slot 0 is the root and the ids use slots 1 to 18, so mapBindings is asked for 19 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.ViewIds.textTitle, 1);
    sViewsWithIds.put(R.ViewIds.textDescription, 2);
    sViewsWithIds.put(R.ViewIds.containerImages, 3);
    // The guideline slots 4 to 8 are located but not passed to the superclass.
    sViewsWithIds.put(R.ViewIds.guidelineVertical, 4);
    sViewsWithIds.put(R.ViewIds.guidelineVertical2, 5);
    sViewsWithIds.put(R.ViewIds.guidelineVertical3, 6);
    sViewsWithIds.put(R.ViewIds.guidelineVertical4, 7);
    sViewsWithIds.put(R.ViewIds.guidelineHorizontal, 8);
    sViewsWithIds.put(R.ViewIds.image1, 9);
    sViewsWithIds.put(R.ViewIds.image2, 10);
    sViewsWithIds.put(R.ViewIds.image3, 11);
    sViewsWithIds.put(R.ViewIds.image4, 12);
    sViewsWithIds.put(R.ViewIds.image5, 13);
    sViewsWithIds.put(R.ViewIds.image6, 14);
    sViewsWithIds.put(R.ViewIds.image7, 15);
    sViewsWithIds.put(R.ViewIds.image8, 16);
    sViewsWithIds.put(R.ViewIds.image9, 17);
    sViewsWithIds.put(R.ViewIds.image10, 18);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 before any read.
   */
  public long mDirtyFlags = -1L;

  public BrariViaFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private BrariViaFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the superclass parameters: image1 (slot 9), then image10 (slot 18),
    // then image2 to image9 (slots 10 to 17).
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (com.torlanix.android.ui.custome.CustomTextLinksTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that DataBindingUtil can find it from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only clears the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Requested after the flag is set, so the scheduled pass sees pending work.
    requestRebind();
  }

}
