package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding with only a root LinearLayout and no mapped ids.
 */
public final class PlainLayoutBinding extends app.databinding.IndexedBaseBinding {
	public long dirtyFlags = -1;

	public PlainLayoutBinding(View root, z0.d_2 bindingComponent) {
		// A count of 1 with a null map leaves only slot 0, the root.
		this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 1, null, null));
	}

	private PlainLayoutBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
		super(0, root, bindingComponent);
		((LinearLayout) bindings[0] ).setTag( null );
		root.setTag(b1.a_2.dataBinding, this);
		// Called after tagging so S1 sees a complete binding.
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
