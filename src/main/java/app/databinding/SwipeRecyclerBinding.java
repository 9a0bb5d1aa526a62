/*
 * Abstract binding for a pull-to-refresh list that holds an empty-screen LinearLayout, a
 * RecyclerView and the SwipeRefreshLayout. All three are set once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    public final LinearLayout containerEmptyScreen;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRecyclerBinding(Object bindingComponent, View root, LinearLayout containerEmptyScreen,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        // Registers no local observable fields.
        super(0, root, bindingComponent);
        this.containerEmptyScreen = containerEmptyScreen;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
