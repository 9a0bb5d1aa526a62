/*
 * Abstract data-binding base for a refreshable list with an action button that keeps final
 * references to a MaterialButton, a RecyclerView and a SwipeRefreshLayout. The views are stored in
 * the order the constructor takes them and stay fixed afterward.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBaseBinding(final Object o, final View view, final MaterialButton actionButton, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(0, view, o);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
