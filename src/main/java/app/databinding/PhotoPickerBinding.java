/*
 * Binds a photo picker layout under a LinearLayout root: a warning container, a select-images
 * button, a spinner and a photo container. The public constructor maps the four ids into a 5-slot
 * array. The private one gives three views to the base binding, type-checks the fourth, tags the
 * root and invalidates.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class PhotoPickerBinding extends app.databinding.SpinnerActionBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.containerWarningAboutPartialMediaAccess, 1);
		sViewIdMap.put(R.ViewIds.buttonSelectImages, 2);
		sViewIdMap.put(R.ViewIds.spinner, 3);
		sViewIdMap.put(R.ViewIds.containerPhotos, 4);
	}

	public PhotoPickerBinding(View root, DataBindingComponent bindingComponent) {
		// Five slots hold the root at 0 and ids 1 to 4 from sViewIdMap.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
	}

	private PhotoPickerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root,
			(MaterialButton) bindings[2],
			(LinearLayout) bindings[1],
			(Spinner) bindings[3]);
		// View the base binding does not take; cast only to check its type.
		FrameLayout containerPhotos = (FrameLayout) bindings[4];
		((LinearLayout) bindings[0] ).setTag( null );
		// Registers the binding on the root view so it can be looked up from that view later.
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
		// Returns false because no observable field is registered, so no field change can mark
		// this binding dirty.
		return false;
	}
}
