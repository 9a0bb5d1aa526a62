/*
 * Abstract binding that exposes one ImageView and observes no local fields; subclasses locate the
 * view and pass it in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public ImageBaseBinding(Object bindingComponent, View root_, android.widget.ImageView image) {
        super(0, root_, bindingComponent);
        this.image = image;
    }

    public final android.widget.ImageView image;
}
