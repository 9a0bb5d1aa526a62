/*
 * Holds the views of an account row: link and unlink buttons, an avatar image and a name text,
 * assigned once in the constructor from the views the subclass found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class LinkAccountBinding extends ViewDataBinding {

    public final MaterialButton linkButton;
    public final MaterialButton unlinkButton;
    public final ImageView avatarImage;
    public final TextView nameText;

    public LinkAccountBinding(Object bindingComponent, View root,
                                 MaterialButton linkAccountButton, MaterialButton unlinkAccountButton, ImageView imageView, TextView textName) {
        // A local field count of 0 means no observable variables are tracked.
        super(0, root, bindingComponent);
        this.linkButton = linkAccountButton;
        this.unlinkButton = unlinkAccountButton;
        this.avatarImage = imageView;
        this.nameText = textName;
    }
}
