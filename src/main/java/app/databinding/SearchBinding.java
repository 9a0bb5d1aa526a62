/*
 * Declares the search screen's handles: a search button, a recycler view inside a swipe-refresh
 * layout, a view animator and the binding of an included network-error layout. It is the only
 * binding in this group that reserves a local field, which it uses to observe that included
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class SearchBinding extends ViewDataBinding {
  public final MaterialButton buttonSearch;

  /**
   * This is a child binding, not a view; its changes reach SearchBindingImpl through onFieldChange
   * with local id 0.
   */
  public final ReconnectButtonBaseBinding layoutNetworkError;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ViewAnimator contentAnimator;

  public SearchBinding(Object _bindingComponent, View _root, MaterialButton buttonSearch,
      ReconnectButtonBaseBinding layoutNetworkError,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ViewAnimator contentAnimator) {
    // One local field, id 0, which SearchBindingImpl.onFieldChange routes to layoutNetworkError.
    super(1, _root, _bindingComponent);
    this.buttonSearch = buttonSearch;
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentAnimator = contentAnimator;
  }
}
