/*
 * Abstract base binding exposing two linear layouts, a list, a swipe-refresh container and a
 * toolbar as public final fields, each assigned once in the constructor from views a subclass
 * passes in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public SwipeRefreshBinding(Object _bindingComponent, View _root
        , LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        // Passes 0, and the shown subclass handles no field changes in onFieldChange.
        super(0, _root, _bindingComponent);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
