/*
 * Binds a sort bar with rank, near and new buttons plus a total count and its unit label.
 * mapBindings fills a six-slot array from viewIds, and the private constructor reorders those
 * slots into SortButtonsBindingBase's parameter order. invalidateAll then leaves a single pending
 * rebind whose pass does nothing but clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class SortButtonsBinding extends SortButtonsBindingBase {
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.buttonSortRank, 1);
		viewIds.put(R.id.buttonSortNear, 2);
		viewIds.put(R.id.buttonSortNew, 3);
		viewIds.put(R.id.textTotalCount, 4);
		viewIds.put(R.id.textTotalCountUnit, 5);
	}

	public long dirtyFlags;

	public SortButtonsBinding(View _root, DataBindingComponent bindingComponent) {
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 6, null, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds
	private SortButtonsBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		// For example, buttonSortNear is mapped to slot 2 and is the first base argument, while
		// buttonSortRank at slot 1 is third, because the base takes near, new and rank in that
		// order.
		super(bindingComponent, _root, (MaterialButton) bindings[2],
				(MaterialButton) bindings[3],
				(MaterialButton) bindings[1],
				(TextView) bindings[4],
				(TextView) bindings[5]);
		dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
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
		}
		return false;
	}
}
