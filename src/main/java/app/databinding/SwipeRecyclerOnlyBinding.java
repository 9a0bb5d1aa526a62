package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract holder for a RecyclerView and the SwipeRefreshLayout around it, both set once by the
 * constructor.
 */
public abstract class SwipeRecyclerOnlyBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRecyclerOnlyBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
