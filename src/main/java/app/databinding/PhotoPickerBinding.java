package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

/**
 * Binding for the photo picker screen.
 */
public final class PhotoPickerBinding extends app.databinding.SpinnerActionBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.containerWarningAboutPartialMediaAccess, 1);
		sViewIdMap.put(R.ViewIds.buttonSelectImages, 2);
		sViewIdMap.put(R.ViewIds.spinner, 3);
		sViewIdMap.put(R.ViewIds.containerPhotos, 4);
	}

	public PhotoPickerBinding(View root, z0.d_2 bindingComponent) {
		// 5 is 4 mapped views plus the root in slot 0.
		this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 5, null, sViewIdMap));
	}

	private PhotoPickerBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
		// The warning container in slot 1 is passed as a LinearLayout. The cast fails if the
		// layout uses another type there.
		super(bindingComponent, root,
			(MaterialButton) bindings[2],
			(LinearLayout) bindings[1],
			(Spinner) bindings[3]);
		// View the base binding does not take; cast only to check its type.
		FrameLayout containerPhotos = (FrameLayout) bindings[4];
		((LinearLayout) bindings[0] ).setTag( null );
		root.setTag(b1.a_2.dataBinding, this);
		// Runs last so S1 sees every field set.
		N1();
	}
	@Override
	public final void I1() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public final boolean L1() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void N1() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		S1();
	}
	@Override
	public final boolean Q1(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound, so this always returns false.
		return false;
	}
}
