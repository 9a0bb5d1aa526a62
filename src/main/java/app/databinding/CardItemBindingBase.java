/*
 * Base for bindings of a card layout with one image and three text views. The constructor only
 * stores the views a subclass passes in, and leaves view lookup, root tagging and the rebind cycle
 * to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final TextView textTertiary;

    public CardItemBindingBase(Object _componentObject, View _root,  CardView cardView,  ImageView imageView,  TextView textPrimary,  TextView textSecondary,  TextView textTertiary) {
        super(0, _root, _componentObject);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }

}
