/*
 * Abstract binding for a comment row; it holds the avatar image, the user name, body, time and
 * reply views, with the body typed as CustomTextLinksTextView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public abstract class CommentBaseBinding extends ViewDataBinding {

    public CommentBaseBinding(Object bindingComponent, View root_,
        ImageView imageAvatar, CustomTextLinksTextView textBody, TextView textReply,
        TextView textTimeAgo, TextView textUsername) {
        // No observed local fields; the views are only stored here for callers to fill.
        super(0, root_, bindingComponent);
        this.imageAvatar = imageAvatar;
        this.textBody = textBody;
        this.textReply = textReply;
        this.textTimeAgo = textTimeAgo;
        this.textUsername = textUsername;
    }

    public final ImageView imageAvatar;

    public final CustomTextLinksTextView textBody;

    public final TextView textReply;

    public final TextView textTimeAgo;

    public final TextView textUsername;
}
