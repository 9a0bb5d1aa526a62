/*
 * Abstract binding for a card row that exposes a delete button inside its own container, the card,
 * a photo, and two text views for menu and shop names. All six are final fields, set once from the
 * concrete subclass's constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class MenuItemCardBinding extends ViewDataBinding {
    
        public final ImageButton buttonDelete;
        
        public final CardView cardView;
        
        public final FrameLayout containerDelete;
        
        public final ImageView imagePhoto;
        
        public final TextView textMenuName;
        
        public final TextView textShopName;
        
    public MenuItemCardBinding(Object _bindingComponent, View _root
        , ImageButton buttonDelete, CardView cardView, FrameLayout containerDelete
        , ImageView imagePhoto, TextView textMenuName, TextView textShopName
    ) {
        // Zero observable local fields are registered, so the card's views are not driven by
        // watched data.
        super(0, _root, _bindingComponent);
                this.buttonDelete = buttonDelete;
                this.cardView = cardView;
                this.containerDelete = containerDelete;
                this.imagePhoto = imagePhoto;
                this.textMenuName = textMenuName;
                this.textShopName = textShopName;
                    }
}
