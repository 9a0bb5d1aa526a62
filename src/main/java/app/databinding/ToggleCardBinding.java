/*
 * Gives subclasses typed, final references to six views of a bound layout: a ToggleButton, three
 * ImageViews and two TextViews. No observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleCardBinding extends ViewDataBinding {

    // views
    public final ImageView badgeView;
    public final ImageView iconView;
    public final TextView descriptionText;
    public final ToggleButton toggleButton;
    public final TextView titleText;
    public final ImageView thumbView;


    /**
     * Parameter order differs from field declaration order. Callers pass the toggle first, then
     * iconView, badgeView, thumbView, titleText and descriptionText, and any swap among the three
     * ImageViews or the two TextViews compiles unnoticed.
     */
    public ToggleCardBinding(Object component, View bindingRoot
                        , ToggleButton toggleButton
                        , ImageView iconView
                        , ImageView badgeView
                        , ImageView thumbView
                        , TextView titleText
                        , TextView descriptionText
                    ) {
        super(0, bindingRoot, component);
        this.toggleButton = toggleButton;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.thumbView = thumbView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
