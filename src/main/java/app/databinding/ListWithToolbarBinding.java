/*
 * Abstract binding for a screen with a toolbar, a LinearLayout container and two RecyclerViews.
 * All four are passed in by a subclass and kept as final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithToolbarBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final Toolbar toolbar;

    /**
     * Both lists share the RecyclerView type, so swapping the two arguments still compiles but
     * connects each field to the wrong view.
     */
    public ListWithToolbarBinding(Object bindingComponent, View root, LinearLayout containerLayout,
            RecyclerView recyclerView,
            RecyclerView secondRecyclerView,
            Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
    }

}
