/*
 * Base for bindings whose layout exposes one ImageView, which it keeps in a final field for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBindingBase(Object _componentObject, View _root,  ImageView imageView) {
        super(0, _root, _componentObject);
        this.imageView = imageView;
    }

}
