/*
 * Abstract binding for a row that exposes a follow button, an avatar image, a name and a username
 * as final fields. A concrete subclass supplies the views once in its constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class FollowItemBinding2 extends ViewDataBinding {
    
        public final MaterialButton buttonFollow;
        
        public final ImageView imageAvatar;
        
        public final TextView textName;
        
        public final TextView textUsername;
        
    public FollowItemBinding2(Object _bindingComponent, View _root
        , MaterialButton buttonFollow, ImageView imageAvatar, TextView textName
        , TextView textUsername
    ) {
        // The leading 0 is the number of observable local fields, so this binding watches no data
        // objects.
        super(0, _root, _bindingComponent);
                this.buttonFollow = buttonFollow;
                this.imageAvatar = imageAvatar;
                this.textName = textName;
                this.textUsername = textUsername;
                    }
}
