/*
 * Binds a layout whose only mapped view is its LinearLayout root, so there are no child views or
 * observed fields, and each binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class SingleLayoutBinding extends SimpleBinding {
	public long dirtyFlags;

	public SingleLayoutBinding(View _root, DataBindingComponent bindingComponent) {
		// Size 1 with no includes and no id map makes mapBindings record only the root at index 0.
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 1, null, null));
	}

	// bindings holds the views found by mapBindings; index 0 is the root layout
	private SingleLayoutBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(0, _root, bindingComponent);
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
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The empty switch handles no local field ids, so any change notification returns false
		// and never marks the binding dirty.
		switch (localFieldId) {
		}
		return false;
	}
}
