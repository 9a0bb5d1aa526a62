/*
 * Holds a RecyclerView and a SwipeRefreshLayout that the caller passes in directly and that are
 * forwarded to the base binding. The dirty flag starts at 0 and the constructor does not
 * invalidate, so nothing is pending until invalidateAll runs. executeBindings just resets the
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.android.R;

public final class SwipeRefreshListBinding extends app.databinding.RefreshListBinding2 {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	static {
		// Associates the recyclerView id with slot 1.
		sViewIdMap.put(R.ViewIds.recyclerView, 1);
	}
	public long dirtyFlags;

	public SwipeRefreshListBinding(Object bindingComponent, View root,
			RecyclerView recyclerView,
			SwipeRefreshLayout swipeRefreshLayout) {
		super(bindingComponent, root,
			recyclerView,
			swipeRefreshLayout);
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
