/*
 * Abstract holder for an icon image and two text views, which a concrete subclass finds in its
 * layout and passes in. The fields are final, so each holds its view for the binding's whole life.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTitlePointBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView textPoint;

    public final TextView textTitle;

    public IconTitlePointBinding(Object _bindingComponent, View _root, ImageView icon, TextView textPoint,
            TextView textTitle) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.textPoint = textPoint;
        this.textTitle = textTitle;
    }
}
