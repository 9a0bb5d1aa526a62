/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView. The public constructor
 * collects the views, and the private one hands the ImageView to the base binding and registers
 * itself on the root. No expressions are bound, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

public final class ConstraintImageBinding extends app.databinding.ImageViewBinding {
	/**
	 * Maps the ImageView's id to slot 1 of the bindings array, which the private constructor
	 * reads; slot 0 holds the root.
	 */
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	/**
	 * Starts at -1, with all bits set, so hasPendingBindings reports true from the moment the
	 * object exists.
	 */
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.imageView, 1);
	}

	public ConstraintImageBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIdMap));
	}

	private ConstraintImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root,
			(ImageView) bindings[1]);
		((ConstraintLayout) bindings[0] ).setTag( null );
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
