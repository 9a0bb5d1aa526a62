package app.databinding;

import android.view.View;

import databinding.ItemView;

/**
 * Base for layouts that expose no views of their own.
 */
public abstract class SimpleBinding extends ItemView {

    public SimpleBinding(int localFieldCount, View root, Object bindingComponent) { 
        // The count of observed fields is passed through unchanged.
        super(localFieldCount, root, bindingComponent);
    }
}
