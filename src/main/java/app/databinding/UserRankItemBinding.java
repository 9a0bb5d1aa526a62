/*
 * Binds a ranking row layout through UserRankBindingBase. mapBindings fills a six-slot array using
 * viewIds, and the private constructor casts the slots into the base order, clears the root's tag,
 * registers this binding on the root and calls invalidateAll, so one rebind is pending.
 * onFieldChange always returns false, so no field change makes the binding pending again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class UserRankItemBinding extends UserRankBindingBase {
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textRank, 1);
		viewIds.put(R.id.imageAvatar, 2);
		viewIds.put(R.id.textUsername, 3);
		viewIds.put(R.id.textCount, 4);
		viewIds.put(R.id.buttonFollow, 5);
	}

	public long dirtyFlags;

	public UserRankItemBinding(View _root, DataBindingComponent bindingComponent) {
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 6, null, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds
	private UserRankItemBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The three TextViews are passed as slots 4, 1, 3 (count, rank, username) to match the
		// base parameters. Mixing them up would compile but show the wrong text in each label.
		super(bindingComponent, _root, (MaterialButton) bindings[5],
				(ImageView) bindings[2],
				(TextView) bindings[4],
				(TextView) bindings[1],
				(TextView) bindings[3]);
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
