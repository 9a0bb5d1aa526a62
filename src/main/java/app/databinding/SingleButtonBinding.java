/*
 * Wraps one MaterialButton that the caller supplies directly instead of having it mapped from a
 * root. The dirty flag starts at 0 and the constructor does not invalidate, so hasPendingBindings
 * is false until invalidateAll is called.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding extends app.databinding.ActionButtonBinding {
	public long dirtyFlags;

	public SingleButtonBinding(Object bindingComponent, View root,
			MaterialButton actionButton) {
		super(bindingComponent, root,
			actionButton);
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
