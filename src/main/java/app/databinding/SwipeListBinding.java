/*
 * Abstract binding for a pull-to-refresh list; it holds a SwipeRefreshLayout, a RecyclerView and a
 * LinearLayout named containerEmpty.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    public SwipeListBinding(Object bindingComponent, View root_,
        LinearLayout containerEmpty, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Zero observed local fields; the views are final and set once.
        super(0, root_, bindingComponent);
        this.containerEmpty = containerEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public final LinearLayout containerEmpty;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

}
