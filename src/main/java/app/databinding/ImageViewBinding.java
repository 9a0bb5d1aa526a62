/*
 * Gives subclasses a typed, final reference to one ImageView in a bound layout and registers no
 * observable fields with the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;

    public ImageViewBinding(Object component, View bindingRoot
                        , android.widget.ImageView imageView
                    ) {
        super(0, bindingRoot, component);
        this.imageView = imageView;
    }


}
