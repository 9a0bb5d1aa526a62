/*
 * Base for a row with an avatar image, a second image and two texts. Its constructor only stores
 * them, taking both images before both texts, and leaves view lookup to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileRowBindingBase extends ViewDataBinding {

    public final ImageView imageAvatar;
    public final ImageView imageTrackable;
    public final TextView textMessage;
    public final TextView textTimeAgo;

    public ProfileRowBindingBase(Object _componentObject, View _root,  ImageView imageAvatar,  ImageView imageTrackable,  TextView textMessage,  TextView textTimeAgo) {
        super(0, _root, _componentObject);
        this.imageAvatar = imageAvatar;
        this.imageTrackable = imageTrackable;
        this.textMessage = textMessage;
        this.textTimeAgo = textTimeAgo;
    }

}
