/*
 * Binds a search list layout with a pull-to-refresh recycler list, a search menu button and a
 * fragment container. mapBindings fills a five-slot array, and the private constructor casts slots
 * 1 to 3 into the base fields. It then tags the root with this binding and calls invalidateAll,
 * after which hasPendingBindings stays true until executeBindings resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class SearchListBinding2 extends RefreshListBaseBinding {
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.swipeRefreshLayout, 1);
		viewIds.put(R.id.recyclerView, 2);
		viewIds.put(R.id.buttonSearchMenu, 3);
		viewIds.put(R.id.container, 4);
	}

	public long dirtyFlags;

	public SearchListBinding2(View _root, DataBindingComponent bindingComponent) {
		// Size 5 is the root at slot 0 plus the four ids mapped in viewIds.
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 5, null, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds
	private SearchListBinding2(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The base expects the button, list and refresh layout in that order, which is the reverse
		// of their viewIds indices 3, 2, 1.
		super(bindingComponent, _root, (MaterialButton) bindings[3],
				(RecyclerView) bindings[2],
				(SwipeRefreshLayout) bindings[1]);
		FragmentContainerView container = (FragmentContainerView) bindings[4];
		dirtyFlags = -1L;
		((FrameLayout) bindings[0]).setTag(null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}
}
