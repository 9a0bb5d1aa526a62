package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torlanix.android.R;

/**
 * Binding for a layout whose only child view is an EditText.
 */
public final class SingleEditTextBinding extends app.databinding.EditTextBaseBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.editText, 1);
	}

	public SingleEditTextBinding(View root, z0.d_2 bindingComponent) {
		// 2 is one mapped view plus the root in slot 0.
		this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 2, null, sViewIdMap));
	}

	private SingleEditTextBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
		super(bindingComponent, root,
			(EditText) bindings[1]);
		((LinearLayout) bindings[0] ).setTag( null );
		// Tags the root with this binding after clearing the root layout's own tag.
		root.setTag(b1.a_2.dataBinding, this);
		// Starts dirty with a flag of 1 and calls S1 once the fields are set.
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
