package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Exposes the ImageView of a bound layout as a final field, set from whatever view the subclass
 * passes in.
 */
public abstract class ImageViewBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageViewBinding2(Object bindingComponent, View view, ImageView imageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }

}
