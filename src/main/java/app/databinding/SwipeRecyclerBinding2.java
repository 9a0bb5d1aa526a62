package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract holder for a LinearLayout container, a RecyclerView and its SwipeRefreshLayout, fixed
 * by the constructor for the binding's life.
 */
public abstract class SwipeRecyclerBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRecyclerBinding2(Object _bindingComponent, View _root, LinearLayout container,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
