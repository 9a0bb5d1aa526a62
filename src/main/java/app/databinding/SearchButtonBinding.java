/*
 * Holds a search button, a RecyclerView and its SwipeRefreshLayout for subclasses that bind a
 * searchable refreshable list.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class SearchButtonBinding extends ViewDataBinding{

    public final MaterialButton searchButton;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public SearchButtonBinding(Object bindingComponent, View root, MaterialButton buttonSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Zero local fields means no observable variables are tracked.
        super(0, root, bindingComponent);
        this.searchButton = buttonSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
