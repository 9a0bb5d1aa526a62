package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds one ImageView; nothing is watched.
 */
public abstract class ImageViewBinding2 extends z0.h_2 {

    public final ImageView imageView;

    public ImageViewBinding2(Object bindingComponent, View view, ImageView imageView) {
        // Zero local fields are observed here.
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }

}
