/*
 * Abstract binding holding a single ImageView field, set once by a concrete subclass's
 * constructor. The 0 passed to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageIconBinding extends ViewDataBinding {
    
        public final ImageView imageIcon;
        
    public ImageIconBinding(Object _bindingComponent, View _root
        , ImageView imageIcon
    ) {
        super(0, _root, _bindingComponent);
                this.imageIcon = imageIcon;
                    }
}
