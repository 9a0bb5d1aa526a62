/*
 * Abstract binding for a row with a title TextView, a description of type CustomTextLinksTextView,
 * and an image wrapped in its own ConstraintLayout container. ItemInfoBindingImpl supplies all
 * four views from its slot array. The fields are final, so they stay fixed for the life of the
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public abstract class ItemInfoBinding extends ViewDataBinding {
    
        public final ConstraintLayout containerImage;
        
        public final ImageView image;
        
        public final CustomTextLinksTextView textDescription;
        
        public final TextView textTitle;
        
    public ItemInfoBinding(Object _bindingComponent, View _root
        , ConstraintLayout containerImage, ImageView image, CustomTextLinksTextView textDescription
        , TextView textTitle
    ) {
        // Zero observable local fields are declared, so none of these views is driven by watched
        // data.
        super(0, _root, _bindingComponent);
                this.containerImage = containerImage;
                this.image = image;
                this.textDescription = textDescription;
                this.textTitle = textTitle;
                    }
}
