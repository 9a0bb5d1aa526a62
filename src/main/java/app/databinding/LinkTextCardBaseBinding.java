/*
 * Abstract data-binding base for a card layout that keeps final references to five views: the
 * outer LinearLayout, an info ConstraintLayout, a photo FrameLayout, a CustomTextLinksTextView and
 * a title TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinkTextCardBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ConstraintLayout infoContainer;
    public final FrameLayout photoContainer;
    public final CustomTextLinksTextView linksText;
    public final TextView titleText;

    /**
     * A subclass must pass the views in exactly this order, because each argument is stored into
     * the field at the same position and wrong placement compiles for views of the same type.
     */
    public LinkTextCardBaseBinding(final Object o, final View view, final LinearLayout container, final ConstraintLayout infoContainer, final FrameLayout photoContainer, final CustomTextLinksTextView linksText, final TextView titleText) {
        super(0, view, o);
        this.container = container;
        this.infoContainer = infoContainer;
        this.photoContainer = photoContainer;
        this.linksText = linksText;
        this.titleText = titleText;
    }
}
