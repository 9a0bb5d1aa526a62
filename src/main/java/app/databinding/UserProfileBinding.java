/*
 * Binds a profile screen under a LinearLayout root, with two app bars, two view animators,
 * description and count texts, a follow toggle, a search button and two swipe-refresh lists.
 * mapBindings fills a 15-slot array from the id map. The base constructor receives no views, so
 * the private constructor only casts the fourteen mapped views to check their types. It then
 * clears the root tag, registers the binding on the root and invalidates; the dirty flag is the
 * only state the binding updates.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class UserProfileBinding extends app.databinding.SimpleBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	/**
	 * The initial -1 means a rebind is pending before the first one runs; any nonzero value reads
	 * as pending.
	 */
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.appBarLayout1, 1);
		sViewIdMap.put(R.ViewIds.toolbar, 2);
		sViewIdMap.put(R.ViewIds.viewAnimator, 3);
		sViewIdMap.put(R.ViewIds.appBarLayout2, 4);
		sViewIdMap.put(R.ViewIds.viewAnimatorHeader, 5);
		sViewIdMap.put(R.ViewIds.textDetailDescription, 6);
		sViewIdMap.put(R.ViewIds.textShowMore, 7);
		sViewIdMap.put(R.ViewIds.textReviewCount, 8);
		sViewIdMap.put(R.ViewIds.buttonFollow, 9);
		sViewIdMap.put(R.ViewIds.swipeRefreshLayout1, 10);
		sViewIdMap.put(R.ViewIds.recyclerView1, 11);
		sViewIdMap.put(R.ViewIds.buttonSearchMenu, 12);
		sViewIdMap.put(R.ViewIds.swipeRefreshLayout2, 13);
		sViewIdMap.put(R.ViewIds.recyclerView2, 14);
	}

	public UserProfileBinding(View root, DataBindingComponent bindingComponent) {
		// Fifteen slots hold the root at 0 and ids 1 to 14.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIdMap));
	}

	private UserProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(0, root, bindingComponent);
		// Views the base binding does not take; cast only to check their types.
		AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
		AppBarLayout appBarLayout2 = (AppBarLayout) bindings[4];
		// buttonFollow must be a ToggleButton in this layout; any other type makes construction
		// fail here.
		ToggleButton buttonFollow = (ToggleButton) bindings[9];
		Button buttonSearchMenu = (Button) bindings[12];
		RecyclerView recyclerView1 = (RecyclerView) bindings[11];
		RecyclerView recyclerView2 = (RecyclerView) bindings[14];
		SwipeRefreshLayout swipeRefreshLayout1 = (SwipeRefreshLayout) bindings[10];
		SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) bindings[13];
		TextView textDetailDescription = (TextView) bindings[6];
		TextView textReviewCount = (TextView) bindings[8];
		TextView textShowMore = (TextView) bindings[7];
		Toolbar toolbar = (Toolbar) bindings[2];
		ViewAnimator viewAnimator = (ViewAnimator) bindings[3];
		ViewAnimator viewAnimatorHeader = (ViewAnimator) bindings[5];
		((LinearLayout) bindings[0] ).setTag( null );
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Requests the first rebind; executeBindings then sets the flag back to 0.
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
		// Nothing observable is registered, so field changes are ignored.
		return false;
	}
}
