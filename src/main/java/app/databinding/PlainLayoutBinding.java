/*
 * Binds a LinearLayout root with no id-mapped children, so mapBindings returns one slot.
 * Construction clears the root tag, registers the binding on the root and sets the dirty flag.
 * Each later executeBindings clears the flag without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class PlainLayoutBinding extends app.databinding.IndexedBaseBinding {
	public long dirtyFlags = -1;

	public PlainLayoutBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private PlainLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(0, root, bindingComponent);
		((LinearLayout) bindings[0] ).setTag( null );
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final void executeBindings() {
		// Uses the same lock as hasPendingBindings and invalidateAll, so readers on other threads
		// see the cleared flag.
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
