/*
 * Concrete binding that passes one TextView to TextBindingBase and tracks rebinding through
 * dirtyFlags alone.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding4 extends TextBindingBase {
  /**
   * Unlike the other bindings in this package, this starts at 0 and the constructor does not call
   * invalidateAll, so hasPendingBindings stays false until invalidateAll is called.
   */
  public long dirtyFlags;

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
  public TextOnlyBinding4(Object component, View root, TextView secondaryText
      ) {
        super(component, root,secondaryText
      );
  }
}
