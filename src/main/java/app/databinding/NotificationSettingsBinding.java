/*
 * Binds the notification settings screen built on AppBarListBindingBase, including the
 * network-error layout nested in its ViewAnimator as a child binding. Construction maps eight view
 * slots, links the child to this binding and invalidates both. Every later pass, pending check,
 * invalidation and lifecycle-owner change is forwarded to the child. A child change reported under
 * local field id 0 and field id 0 sets bit 0x1, while invalidateAll sets the value 2, so
 * dirtyFlags can read 1, 2 or 3 before executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationSettingsBinding extends AppBarListBindingBase {
	public static final IncludedLayouts includes;

	public static final SparseIntArray viewIds;

	static {
		// Declares that the view at slot 1 holds an included network-error layout whose binding
		// goes into slot 2 of the eight-slot array, matching the casts in the private constructor.
		includes = new ViewDataBinding.IncludedLayouts(8);
		includes.setIncludes(1, new int[]{2}, new int[]{R.layout.layout_network_error},
				new String[]{"layout_network_error"});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.appBarLayout, 3);
		viewIds.put(R.id.toolbar, 4);
		viewIds.put(R.id.recyclerView, 5);
		viewIds.put(R.id.containerEnableSystemNotificationSettings, 6);
		viewIds.put(R.id.buttonOpenSettings, 7);

	}

	public long dirtyFlags;

	public NotificationSettingsBinding(View _root, DataBindingComponent bindingComponent) {
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 8, includes, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds and includes
	private NotificationSettingsBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, _root, (Button) bindings[7],
				(LinearLayout) bindings[6],
				(ReconnectButtonBaseBinding) bindings[2],
				(RecyclerView) bindings[5],
				(Toolbar) bindings[4], (ViewAnimator) bindings[1]);
		AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
		dirtyFlags = -1L;
		if (layoutNetworkError != null) {
			// Linking the child routes any rebind it requests through this binding instead of
			// letting it run on its own.
			layoutNetworkError.mContainingBinding = this;
		}
		((RelativeLayout) bindings[0]).setTag(null);
		viewAnimator.setTag(null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(layoutNetworkError);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A nested binding with pending work keeps this one pending even when its own flags are
		// clear.
		if (layoutNetworkError.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		// Invalidating the child here means the next executeBindingsOn call in executeBindings
		// rebinds it as well.
		layoutNetworkError.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case (0):
			return onChangeLayoutNetworkError((ReconnectButtonBaseBinding) object, fieldId);

		default:
			return false;
		}
	}

	private boolean onChangeLayoutNetworkError(ReconnectButtonBaseBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The child gets the same owner so anything it observes follows this screen's lifecycle.
		layoutNetworkError.setLifecycleOwner(lifecycleOwner);
	}
}
