/*
 * Binds a CardView showing an avatar, two review images, a user name, a message and a follow
 * toggle. mapBindings fills seven slots by id. The private constructor passes the six child views
 * to the base binding, clears the card's tag and registers itself before invalidating. No data is
 * bound, so rebinds only reset the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;

import com.torlanix.android.R;

public final class UserCardBinding extends app.databinding.ToggleCardBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.imageReveiw1, 1);
		sViewIdMap.put(R.ViewIds.imageReveiw2, 2);
		sViewIdMap.put(R.ViewIds.imageAvatar, 3);
		sViewIdMap.put(R.ViewIds.textUserName, 4);
		sViewIdMap.put(R.ViewIds.textMessage, 5);
		sViewIdMap.put(R.ViewIds.buttonFollow, 6);
	}

	public UserCardBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
	}

	private UserCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Base parameter order differs from slot order. Slot 6 (buttonFollow) comes first, then
		// avatar slot 3, then review images 1 and 2, then message 5 before user name 4. Swapping
		// the two TextView slots would compile but swap which view gets which role.
		super(bindingComponent, root,
			(ToggleButton) bindings[6],
			(ImageView) bindings[3],
			(ImageView) bindings[1],
			(ImageView) bindings[2],
			(TextView) bindings[5],
			(TextView) bindings[4]);
		((CardView) bindings[0] ).setTag( null );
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
