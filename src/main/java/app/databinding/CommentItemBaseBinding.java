/*
 * Abstract binding for a comment row. It keeps five views as final fields: a show-more button, an
 * image, a link-aware comment text, a comment count and a date. Subclasses find these views in the
 * layout and pass them in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public abstract class CommentItemBaseBinding extends ViewDataBinding {

    public final MaterialButton buttonShowMore;
    public final ImageView imageView;
    public final CustomTextLinksTextView textComment;
    public final TextView textCommentCount;
    public final TextView textDate;

    public CommentItemBaseBinding(Object bindingComponent, View root, MaterialButton buttonShowMore,
            ImageView imageView,
            CustomTextLinksTextView textComment,
            TextView textCommentCount,
            TextView textDate) {
        // No local observable fields are registered.
        super(0, root, bindingComponent);
        this.buttonShowMore = buttonShowMore;
        this.imageView = imageView;
        this.textComment = textComment;
        this.textCommentCount = textCommentCount;
        this.textDate = textDate;
    }

}
