/*
 * Abstract data-binding base for a pull-to-refresh layout that keeps final references to a
 * FrameLayout container, a RecyclerView and a SwipeRefreshLayout. Subclasses pass the three views
 * in that order and cannot change them afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshFrameBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshFrameBaseBinding(final Object o, final View view, final FrameLayout container, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(0, view, o);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
