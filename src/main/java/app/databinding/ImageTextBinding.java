/*
 * Abstract binding for an image button, an image and a title and subtitle text pair. Each view is
 * passed in by a subclass and kept as a final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageButton imageButton;
    public final ImageView imageView;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * Title comes before subtitle in the parameters, the reverse of the field declarations;
     * callers must follow this order.
     */
    public ImageTextBinding(Object bindingComponent, View root, ImageButton imageButton,
            ImageView imageView,
            TextView textTitle,
            TextView textSubtitle) {
        super(0, root, bindingComponent);
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

}
