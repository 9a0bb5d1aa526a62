package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlanix.android.R;

/**
 * Binding for the draft list screen, which has a toolbar, a toggle and a refreshable list.
 */
public final class DraftListBinding extends app.databinding.ListScreenBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	/**
	 * Starts at -1, so L1 is true until the first I1 call.
	 */
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.appBarLayout, 1);
		sViewIdMap.put(R.ViewIds.toolbar, 2);
		sViewIdMap.put(R.ViewIds.toggleButtonDraft, 3);
		sViewIdMap.put(R.ViewIds.containerDrafts, 4);
		sViewIdMap.put(R.ViewIds.swipeRefreshLayout, 5);
		sViewIdMap.put(R.ViewIds.recyclerView, 6);
		sViewIdMap.put(R.ViewIds.containerEmptyMessage, 7);
		sViewIdMap.put(R.ViewIds.fab, 8);
		sViewIdMap.put(R.ViewIds.containerErrorMessage, 9);
		sViewIdMap.put(R.ViewIds.buttonResume, 10);
	}

	public DraftListBinding(View root, z0.d_2 bindingComponent) {
		// 11 is 10 mapped views plus the root in slot 0.
		this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 11, null, sViewIdMap));
	}

	private DraftListBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
		// Arguments follow the base constructor's parameter order: first the resume button, then
		// the empty-message and error-message containers, and last the toolbar.
		super(bindingComponent, root,
			(Button) bindings[10],
			(LinearLayout) bindings[7],
			(LinearLayout) bindings[9],
			(FloatingActionButton) bindings[8],
			(RecyclerView) bindings[6],
			(SwipeRefreshLayout) bindings[5],
			(ToggleButton) bindings[3],
			(Toolbar) bindings[2]);
		// Views the base binding does not take; cast only to check their types.
		AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
		FrameLayout containerDrafts = (FrameLayout) bindings[4];
		((LinearLayout) bindings[0] ).setTag( null );
		// The binding is stored on the root view under the dataBinding key.
		root.setTag(b1.a_2.dataBinding, this);
		// Must stay last, because S1 runs on the finished object.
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
		// Nothing is observed, so no change notification marks this binding dirty.
		return false;
	}
}
