/*
 * Wraps an inflated layout holding a pull-to-refresh recycler list and an empty-state frame. The
 * public constructor runs mapBindings over the view tree into a four-slot array. The private
 * constructor casts the slots into the base fields, tags the root with this binding and calls
 * invalidateAll, so a new binding starts with a rebind requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class EmptyListBinding extends RefreshFrameBaseBinding {
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.swipeRefreshLayout, 1);
		viewIds.put(R.id.recyclerView, 2);
		viewIds.put(R.id.containerEmpty, 3);
	}

	public long dirtyFlags;

	public EmptyListBinding(View _root, DataBindingComponent bindingComponent) {
		// Array size 4 covers the root at index 0 plus the three ids registered in viewIds at
		// indices 1 to 3.
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 4, null, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds
	private EmptyListBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, _root, (FrameLayout) bindings[3],
				(RecyclerView) bindings[2],
				(SwipeRefreshLayout) bindings[1]);
		// The -1 is replaced right away by invalidateAll below, which sets the flags to 1.
		dirtyFlags = -1L;
		((FrameLayout) bindings[0]).setTag(null);
		// Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
		// later.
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
