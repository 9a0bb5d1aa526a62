package app.databinding;

import android.view.View;

/**
 * Exposes a single image view.
 */
public abstract class ImageBaseBinding extends z0.h_2 {

    public ImageBaseBinding(Object bindingComponent, View root_, android.widget.ImageView image) {
        super(0, root_, bindingComponent);
        this.image = image;
    }

    public final android.widget.ImageView image;
}
