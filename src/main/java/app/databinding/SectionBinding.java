/*
 * Binds a section row with a title, a count, a nested recycler list and a detector view, all
 * collected by mapBindings into a five-slot array. The private constructor passes them to
 * TouchSectionBindingBase, clears the root's tag, registers this binding on the root view and
 * marks one pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class SectionBinding extends TouchSectionBindingBase {
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textTitle, 1);
		viewIds.put(R.id.textCount, 2);
		viewIds.put(R.id.recyclerView, 3);
		viewIds.put(R.id.viewTouchDetector, 4);
	}

	public long dirtyFlags;

	public SectionBinding(View _root, DataBindingComponent bindingComponent) {
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 5, null, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds
	private SectionBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 3 (recyclerView) goes first and slot 1 (textTitle) third, following the base
		// signature rather than the viewIds order. textCount and textTitle are both TextViews, so
		// swapping them would compile unnoticed.
		super(bindingComponent, _root, (RecyclerView) bindings[3],
				(TextView) bindings[2],
				(TextView) bindings[1],
				(View) bindings[4]);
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
		default:
			return false;
		}
	}
}
