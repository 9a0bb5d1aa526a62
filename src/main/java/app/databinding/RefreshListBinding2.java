/*
 * Gives subclasses typed, final references to a RecyclerView and a SwipeRefreshLayout from one
 * bound layout, stored in constructor order. It registers no observable fields with the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding2(Object component, View bindingRoot
                        , androidx.recyclerview.widget.RecyclerView recyclerView
                        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
                    ) {
        super(0, bindingRoot, component);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }


}
