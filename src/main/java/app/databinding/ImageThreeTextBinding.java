/*
 * Abstract holder for one image and three text views, all set once by the constructor from views a
 * subclass has found.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageThreeTextBinding extends ViewDataBinding {
    public final ImageView image;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public ImageThreeTextBinding(Object _bindingComponent, View _root, ImageView image, TextView textFirst,
            TextView textSecond, TextView textThird) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
