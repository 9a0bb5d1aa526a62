/*
 * Holds a pull-to-refresh list made of a SwipeRefreshLayout, its RecyclerView and an empty-state
 * TextView. The constructor only stores the three views a subclass gives it and passes 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBindingBase extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout swipeRefreshLayout;
	public final TextView textEmpty;

	public SwipeListBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView,
			SwipeRefreshLayout swipeRefreshLayout, TextView textEmpty) {
		super(0, _root, _bindingComponent);
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.textEmpty = textEmpty;
	}
}
