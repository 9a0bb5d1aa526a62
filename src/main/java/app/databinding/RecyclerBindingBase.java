/*
 * Abstract binding base that exposes a single RecyclerView given by a subclass, as a final field
 * next to the root view and component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object bindingComponent, View rootView, RecyclerView recyclerView) {
        super(0, rootView, bindingComponent);
        this.recyclerView = recyclerView;
    }

}
