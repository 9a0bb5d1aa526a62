/*
 * Holds the views of a review entry: like and share buttons, a rating row with its RatingBar, an
 * avatar, a body text that shows links, and texts for author name, relative date and reaction
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewDetailBinding extends ViewDataBinding {

    public final MaterialButton likeButton;
    public final MaterialButton shareButton;
    public final LinearLayout ratingContainer;
    public final ImageView avatarImage;
    public final RatingBar ratingBar;
    public final CustomTextLinksTextView bodyText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView countText;

    public ReviewDetailBinding(Object bindingComponent, View root, MaterialButton buttonLike,
      MaterialButton buttonShare, LinearLayout containerMiddle, ImageView imageAvatar, RatingBar ratingBar,
      CustomTextLinksTextView textBody, TextView textNameAuthor, TextView textRelativeDate,
      TextView textReactionCount) {
        // A local field count of 0 means no observable variables are tracked.
        super(0, root, bindingComponent);
        this.likeButton = buttonLike;
        this.shareButton = buttonShare;
        // containerMiddle is stored as ratingContainer and textReactionCount as countText;
        // arguments bind by position, so two swapped TextView arguments would still compile but
        // fill the wrong fields.
        this.ratingContainer = containerMiddle;
        this.avatarImage = imageAvatar;
        this.ratingBar = ratingBar;
        this.bodyText = textBody;
        this.nameText = textNameAuthor;
        this.dateText = textRelativeDate;
        this.countText = textReactionCount;
    }
}
