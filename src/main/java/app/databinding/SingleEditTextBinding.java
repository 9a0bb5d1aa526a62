/*
 * Binds a LinearLayout root holding one EditText. mapBindings fills two slots, the EditText goes
 * to the base binding, and the binding registers itself on the root before invalidating.
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torlanix.android.R;

public final class SingleEditTextBinding extends app.databinding.EditTextBaseBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		// editText lands in slot 1, which the constructor casts to EditText.
		sViewIdMap.put(R.ViewIds.editText, 1);
	}

	public SingleEditTextBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdMap));
	}

	private SingleEditTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root,
			(EditText) bindings[1]);
		((LinearLayout) bindings[0] ).setTag( null );
		// Stores the binding on the root so it can be retrieved from that view afterward.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Starts a rebind cycle; until it runs, hasPendingBindings returns true.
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
