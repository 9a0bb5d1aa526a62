/*
 * Base for a RecyclerView wrapped in a SwipeRefreshLayout. The constructor only keeps both views,
 * list first, as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBindingBase(Object _componentObject, View _root,  RecyclerView recyclerView,  SwipeRefreshLayout swipeRefreshLayout) {
        super(0, _root, _componentObject);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
