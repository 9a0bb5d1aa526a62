/*
 * Abstract binding that exposes a back ImageButton and an EditText as final fields, both set once
 * by the concrete subclass's constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public abstract class SearchBarBinding extends ViewDataBinding {
    
        public final ImageButton buttonBack;
        
        public final EditText editText;
        
    public SearchBarBinding(Object _bindingComponent, View _root
        , ImageButton buttonBack, EditText editText
    ) {
        // Zero observable local fields are declared, so text in the EditText is not tied to any
        // watched data object.
        super(0, _root, _bindingComponent);
                this.buttonBack = buttonBack;
                this.editText = editText;
                    }
}
