/*
 * Abstract binding that exposes an icon ImageView and a label TextView as final fields, filled by
 * a concrete subclass's constructor. It registers zero observable local fields, so it watches no
 * data objects itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemAvatarBinding extends ViewDataBinding {
    
        public final ImageView imageIcon;
        
        public final TextView textLabel;
        
    public ItemAvatarBinding(Object _bindingComponent, View _root
        , ImageView imageIcon, TextView textLabel
    ) {
        super(0, _root, _bindingComponent);
                this.imageIcon = imageIcon;
                this.textLabel = textLabel;
                    }
}
