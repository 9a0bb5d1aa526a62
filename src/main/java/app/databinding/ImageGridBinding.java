/*
 * Abstract base binding that exposes a constraint layout, seven image views, a title and a
 * description view as public final fields, all set once in the constructor from views a subclass
 * supplies.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public abstract class ImageGridBinding extends ViewDataBinding {
    /**
     * ImageGuidelineBinding fills this with the inner images container, not the outermost root
     * view of the layout.
     */
    public final ConstraintLayout root;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    /**
     * Typed as CustomTextLinksTextView rather than TextView, so a subclass must supply that type.
     */
    public final CustomTextLinksTextView description;
    public final TextView title;

    public ImageGridBinding(Object _bindingComponent, View _root
        , ConstraintLayout root, ImageView image1, ImageView image2, ImageView image3,
            ImageView image4, ImageView image5, ImageView image6, ImageView image7,
            CustomTextLinksTextView description, TextView title) {
        super(0, _root, _bindingComponent);
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.description = description;
        this.title = title;
    }
}
