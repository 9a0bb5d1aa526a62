/*
 * Binds a layout whose only mapped view is its LinearLayout root; with no id map, mapBindings
 * returns a one-slot array holding that root. The constructor clears the root's tag, registers
 * itself on the root and requests a rebind that only resets the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class EmptyLayoutBinding extends app.databinding.SimpleBinding {
	public long dirtyFlags = -1;

	public EmptyLayoutBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private EmptyLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(0, root, bindingComponent);
		((LinearLayout) bindings[0] ).setTag( null );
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
			// Any nonzero value counts as pending, including the initial -1.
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
