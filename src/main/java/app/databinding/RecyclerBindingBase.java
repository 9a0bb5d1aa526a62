package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that holds only a RecyclerView.
 */
public abstract class RecyclerBindingBase extends z0.h_2 {


    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object bindingComponent, View rootView, RecyclerView recyclerView) {
        // No observed fields, so Q1 has nothing to handle.
        super(0, rootView, bindingComponent);
        this.recyclerView = recyclerView;
    }

}
