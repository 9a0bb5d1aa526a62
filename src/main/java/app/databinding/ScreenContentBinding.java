/*
 * Holds typed, final references to the twenty-six views of one bound layout. These include six
 * buttons, two frames, two SelectionChangeDetectableEditText fields, four RecyclerViews, five
 * TextViews, a rating bar, a progress bar, an image view, a toolbar and three plain Views. The
 * constructor stores each argument in the field of the same name and registers no observable
 * fields, so the class only carries views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenContentBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * leftButton, rightButton, prevButton and nextButton share one type, so the compiler cannot
     * catch two of them swapped among the constructor arguments.
     */
    public final androidx.appcompat.widget.AppCompatImageButton leftButton;
    public final androidx.appcompat.widget.AppCompatImageButton rightButton;
    public final androidx.appcompat.widget.AppCompatImageButton prevButton;
    public final androidx.appcompat.widget.AppCompatImageButton nextButton;
    public final android.widget.Button retryButton;
    /**
     * contentFrame and overlayFrame are both FrameLayout, so their relative order in the argument
     * list alone decides which field gets which view.
     */
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.FrameLayout overlayFrame;
    /**
     * titleEditText and bodyEditText share a type as well, so the same positional care applies.
     */
    public final com.torlanix.android.ui.custome.SelectionChangeDetectableEditText titleEditText;
    public final com.torlanix.android.ui.custome.SelectionChangeDetectableEditText bodyEditText;
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RatingBar ratingBar;
    /**
     * The four RecyclerView fields are filled purely by argument position: the first RecyclerView
     * argument becomes primaryList and the fourth becomes fourthList.
     */
    public final androidx.recyclerview.widget.RecyclerView primaryList;
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    public final androidx.recyclerview.widget.RecyclerView fourthList;
    /**
     * Five TextView arguments come in a row and land in titleText, subtitleText, valueText,
     * labelText and statusText, in that order.
     */
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView statusText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * dividerView, spacerView and footerView are typed only as View, so any view subtype is
     * accepted in these three positions.
     */
    public final View dividerView;
    public final View spacerView;
    public final View footerView;

    /**
     * All 26 arguments are stored as given. A null argument leaves its final field null for the
     * life of the binding.
     */
    public ScreenContentBinding(Object component, View bindingRoot
                        , com.google.android.material.button.MaterialButton submitButton
                        , androidx.appcompat.widget.AppCompatImageButton leftButton
                        , androidx.appcompat.widget.AppCompatImageButton rightButton
                        , androidx.appcompat.widget.AppCompatImageButton prevButton
                        , androidx.appcompat.widget.AppCompatImageButton nextButton
                        , android.widget.Button retryButton
                        , android.widget.FrameLayout contentFrame
                        , android.widget.FrameLayout overlayFrame
                        , com.torlanix.android.ui.custome.SelectionChangeDetectableEditText titleEditText
                        , com.torlanix.android.ui.custome.SelectionChangeDetectableEditText bodyEditText
                        , android.widget.ImageView imageView
                        , android.widget.ProgressBar progressBar
                        , android.widget.RatingBar ratingBar
                        , androidx.recyclerview.widget.RecyclerView primaryList
                        , androidx.recyclerview.widget.RecyclerView secondaryList
                        , androidx.recyclerview.widget.RecyclerView thirdList
                        , androidx.recyclerview.widget.RecyclerView fourthList
                        , android.widget.TextView titleText
                        , android.widget.TextView subtitleText
                        , android.widget.TextView valueText
                        , android.widget.TextView labelText
                        , android.widget.TextView statusText
                        , androidx.appcompat.widget.Toolbar toolbar
                        , View dividerView
                        , View spacerView
                        , View footerView
                    ) {
        super(0, bindingRoot, component);
        this.submitButton = submitButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.retryButton = retryButton;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.titleEditText = titleEditText;
        this.bodyEditText = bodyEditText;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.footerView = footerView;
    }


}
