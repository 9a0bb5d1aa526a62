/*
 * Holds the views of a pull-to-refresh list: the SwipeRefreshLayout, its RecyclerView, a
 * ViewAnimator, and the included network-error binding. SwipeRefreshBindingImpl keeps its
 * loading-layout binding outside these fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding2 extends ViewDataBinding {

    public final ReconnectButtonBaseBinding networkErrorLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ViewAnimator viewAnimator;

    public SwipeRefreshBinding2(Object bindingComponent, View view, ReconnectButtonBaseBinding networkErrorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewAnimator viewAnimator) {
        // The 1 matches the single local field (id 0, the network-error binding) that the Impl
        // routes.
        super(1, view, bindingComponent);
        this.networkErrorLayout = networkErrorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewAnimator = viewAnimator;
    }

}
