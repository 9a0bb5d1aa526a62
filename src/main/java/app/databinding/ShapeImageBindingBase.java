/*
 * Abstract binding base that stores a ShapeableImageView and three TextViews as final fields. The
 * constructor's imageView, textFirst, textSecond and textThird arguments map, in that order, to
 * shapeImageView and firstTextView through thirdTextView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends ViewDataBinding {


    public final ShapeableImageView shapeImageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public ShapeImageBindingBase(Object bindingComponent, View rootView, ShapeableImageView imageView, TextView textFirst, TextView textSecond, TextView textThird) {
        super(0, rootView, bindingComponent);
        this.shapeImageView = imageView;
        this.firstTextView = textFirst;
        this.secondTextView = textSecond;
        this.thirdTextView = textThird;
    }

}
