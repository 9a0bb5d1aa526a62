/*
 * Wraps a single RecyclerView already resolved by the caller. The constructor here does not
 * invalidate, so hasPendingBindings reports true only once invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleRecyclerBinding extends RecyclerBaseBinding {
	public long dirtyFlags;

	public SimpleRecyclerBinding(Object _bindingComponent, View _root, RecyclerView view) {
		super(_bindingComponent, _root, view);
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
