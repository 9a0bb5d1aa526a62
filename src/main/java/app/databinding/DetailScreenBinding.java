/*
 * Abstract binding for a detail screen that stores nineteen views: buttons, a toggle, three
 * images, a gallery list, eight text fields and a ViewAnimator. A subclass constructor sets them
 * once. The static inflate helper builds the layout through DataBindingUtil and returns the typed
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

public abstract class DetailScreenBinding extends ViewDataBinding {

    public DetailScreenBinding(Object bindingComponent, View root_,
        com.google.android.material.button.MaterialButton saveButton, android.widget.ImageButton closeButton,
        android.widget.ToggleButton favoriteToggle, com.google.android.material.button.MaterialButton shareButton,
        com.google.android.material.button.MaterialButton callButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        ImageView photoOne, ImageView photoTwo, ImageView photoThree, androidx.recyclerview.widget.RecyclerView galleryList,
        android.widget.TextView titleText, com.torlanix.android.ui.custome.CustomTextLinksTextView descriptionText,
        android.widget.TextView priceText, android.widget.TextView addressText, android.widget.TextView ratingText,
        android.widget.TextView phoneText, android.widget.TextView websiteText, android.widget.TextView hoursText,
        android.widget.ViewAnimator animator) {
        // Zero observed local fields; each view is a final reference assigned below and never
        // replaced.
        super(0, root_, bindingComponent);
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.favoriteToggle = favoriteToggle;
        this.shareButton = shareButton;
        this.callButton = callButton;
        this.rootLayout = rootLayout;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.galleryList = galleryList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.ratingText = ratingText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.hoursText = hoursText;
        this.animator = animator;
    }

    public final com.google.android.material.button.MaterialButton saveButton;

    public final android.widget.ImageButton closeButton;

    public final android.widget.ToggleButton favoriteToggle;

    public final com.google.android.material.button.MaterialButton shareButton;

    public final com.google.android.material.button.MaterialButton callButton;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final ImageView photoOne;

    public final ImageView photoTwo;

    public final ImageView photoThree;

    public final androidx.recyclerview.widget.RecyclerView galleryList;

    public final android.widget.TextView titleText;

    public final com.torlanix.android.ui.custome.CustomTextLinksTextView descriptionText;

    public final android.widget.TextView priceText;

    public final android.widget.TextView addressText;

    public final android.widget.TextView ratingText;

    public final android.widget.TextView phoneText;

    public final android.widget.TextView websiteText;

    public final android.widget.TextView hoursText;

    /**
     * A ViewAnimator shows one child at a time; callers switch between children with
     * setDisplayedChild.
     */
    public final android.widget.ViewAnimator animator;

    public static final int defaultFlag;

    static {
        // Always 0, since it is final and assigned only here.
        defaultFlag = 0;
    }

    /** Inflates this binding's layout (custom_review_detail_view) and returns its binding. */
    public static DetailScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters. The return type is
        // inferred, so the layout must bind to a DetailScreenBinding subclass or the cast fails
        // with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torlanix.android.R.layout.custom_review_detail_view, root, attachToRoot);
    }
}
