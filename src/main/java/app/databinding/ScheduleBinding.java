/*
 * Abstract binding that exposes a date-and-address MaterialButton and a RecyclerView as final
 * fields, both set once from the concrete subclass's constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ScheduleBinding extends ViewDataBinding {
    
        public final MaterialButton buttonDateAndAddress;
        
        public final RecyclerView recyclerView;
        
    public ScheduleBinding(Object _bindingComponent, View _root
        , MaterialButton buttonDateAndAddress, RecyclerView recyclerView
    ) {
        // Zero observable local fields are declared, so the list and button are filled by the code
        // holding this binding, not by watched data.
        super(0, _root, _bindingComponent);
                this.buttonDateAndAddress = buttonDateAndAddress;
                this.recyclerView = recyclerView;
                    }
}
