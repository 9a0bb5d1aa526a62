package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

/**
 * Binding whose root is a ConstraintLayout with one ImageView inside.
 */
public final class ConstraintImageBinding extends app.databinding.ImageViewBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.imageView, 1);
	}

	public ConstraintImageBinding(View root, z0.d_2 bindingComponent) {
		// 2 is one mapped view plus the root in slot 0.
		this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 2, null, sViewIdMap));
	}

	private ConstraintImageBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
		super(bindingComponent, root,
			(ImageView) bindings[1]);
		((ConstraintLayout) bindings[0] ).setTag( null );
		// Tags the root after clearing the ConstraintLayout's own tag.
		root.setTag(b1.a_2.dataBinding, this);
		// Starts dirty and calls S1 only after the image field is set.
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
		return false;
	}
}
