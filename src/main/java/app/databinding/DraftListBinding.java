/*
 * Binds a list screen rooted at a LinearLayout. mapBindings fills an 11-slot array from the id
 * map, and the private constructor passes eight typed views to the base binding and type-checks
 * two others. After tagging the root it invalidates itself, which queues a rebind; executeBindings
 * then only clears the flag because nothing is bound to data.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlanix.android.R;

public final class DraftListBinding extends app.databinding.ListScreenBinding {
	/**
	 * Each id maps to a fixed slot from 1 to 10, and the constructor reads views back by these
	 * numbers, so changing a slot here means changing the matching cast.
	 */
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.appBarLayout, 1);
		sViewIdMap.put(R.ViewIds.toolbar, 2);
		sViewIdMap.put(R.ViewIds.toggleButtonDraft, 3);
		sViewIdMap.put(R.ViewIds.containerDrafts, 4);
		sViewIdMap.put(R.ViewIds.swipeRefreshLayout, 5);
		sViewIdMap.put(R.ViewIds.recyclerView, 6);
		sViewIdMap.put(R.ViewIds.containerEmptyMessage, 7);
		sViewIdMap.put(R.ViewIds.fab, 8);
		sViewIdMap.put(R.ViewIds.containerErrorMessage, 9);
		sViewIdMap.put(R.ViewIds.buttonResume, 10);
	}

	public DraftListBinding(View root, DataBindingComponent bindingComponent) {
		// The highest mapped slot is 10 and the root sits at slot 0, so the array needs 11
		// entries.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
	}

	private DraftListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root,
			(Button) bindings[10],
			(LinearLayout) bindings[7],
			(LinearLayout) bindings[9],
			(FloatingActionButton) bindings[8],
			(RecyclerView) bindings[6],
			(SwipeRefreshLayout) bindings[5],
			(ToggleButton) bindings[3],
			(Toolbar) bindings[2]);
		// Views the base binding does not take; cast only to check their types.
		AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
		FrameLayout containerDrafts = (FrameLayout) bindings[4];
		((LinearLayout) bindings[0] ).setTag( null );
		// Stores this binding on the root under the data binding id so DataBindingUtil.getBinding
		// on the root returns it.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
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
