/*
 * Binds a layout that is a single TextView; with no id map, mapBindings yields one slot for that
 * root. The constructor clears the root's tag, registers the binding on it and invalidates. This
 * binding never sets any text.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding2 extends app.databinding.SimpleBinding {
	public long dirtyFlags = -1;

	public TextOnlyBinding2(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private TextOnlyBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(0, root, bindingComponent);
		((TextView) bindings[0] ).setTag( null );
		// Stored under the data binding id so the binding can be found from the TextView root.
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
