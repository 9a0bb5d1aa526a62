/*
 * Holds a RecyclerView and the SwipeRefreshLayout around it for subclasses that bind a
 * pull-to-refresh list.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding{

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Zero local fields means nothing observable is tracked.
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
