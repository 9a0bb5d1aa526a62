/*
 * Abstract data-binding base for a shop header screen that keeps final references to a set of
 * views. These are a more MaterialButton, a header ConstraintLayout, a shop image, a RecyclerView,
 * four TextViews for name, address, menu count and its suffix, a Toolbar and a ViewAnimator. The
 * constructor sets each reference once, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ShopHeaderBaseBinding extends ViewDataBinding {
    public final MaterialButton moreButton;
    public final ConstraintLayout headerLayout;
    /**
     * Holds another binding rather than a view, so code reaches the reconnect button through
     * reconnectBinding.reconnectButton.
     */
    public final ReconnectButtonBaseBinding reconnectBinding;
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView menuCountText;
    public final TextView menuCountSuffixText;
    public final Toolbar toolbar;
    public final ViewAnimator animator;

    public ShopHeaderBaseBinding(final Object o, final View view, final MaterialButton moreButton, final ConstraintLayout headerLayout, final ReconnectButtonBaseBinding reconnectBinding, final ShapeableImageView imageView, final RecyclerView recyclerView, final TextView nameText, final TextView addressText, final TextView menuCountText, final TextView menuCountSuffixText, final Toolbar toolbar, final ViewAnimator animator) {
        // Passes 1 as the first argument, where LinkTextBaseBinding, RecyclerBaseBinding and the
        // other abstract bases above pass 0.
        super(1, view, o);
        this.moreButton = moreButton;
        this.headerLayout = headerLayout;
        this.reconnectBinding = reconnectBinding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.addressText = addressText;
        this.menuCountText = menuCountText;
        this.menuCountSuffixText = menuCountSuffixText;
        this.toolbar = toolbar;
        this.animator = animator;
    }
}
