/*
 * Holds the views of a post card: the card, avatar and thumbnail images, a container overlaid at
 * the bottom start, and texts for title, subtitle, date, likes and comments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class PostCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView avatarImage;
    public final ImageView thumbnailImage;
    public final FrameLayout overlayContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView likesText;
    public final TextView commentsText;

    public PostCardBinding(Object bindingComponent, View root, CardView cardView,
      ImageView imageAvatar, ImageView imageLogo, FrameLayout containerBottomStart,
      TextView textNameTitle, TextView textSubtitle, TextView textDate, TextView textLikes,
      TextView textComments) {
        // Zero local fields means no observable variables are tracked.
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.avatarImage = imageAvatar;
        // The imageLogo argument is stored as thumbnailImage and containerBottomStart as
        // overlayContainer; arguments bind by position, so callers must pass views in parameter
        // order.
        this.thumbnailImage = imageLogo;
        this.overlayContainer = containerBottomStart;
        this.titleText = textNameTitle;
        this.subtitleText = textSubtitle;
        this.dateText = textDate;
        this.likesText = textLikes;
        this.commentsText = textComments;
    }
}
