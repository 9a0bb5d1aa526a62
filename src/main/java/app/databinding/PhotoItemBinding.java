/*
 * Holds the check box and the two image views of a photo item layout, each set once through the
 * constructor as a final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

public abstract class PhotoItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageView imageUploaded;

  public final ImageView imageView;

  /**
   * The order is checkBox, imageUploaded, imageView; the subclass fills them from slots 2, 3 and
   * 1.
   */
  public PhotoItemBinding(Object _bindingComponent, View _root, CheckBox checkBox,
      ImageView imageUploaded, ImageView imageView) {
    super(0, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.imageUploaded = imageUploaded;
    this.imageView = imageView;
  }
}
