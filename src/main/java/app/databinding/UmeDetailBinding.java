/*
 * Binds a detail screen with an app bar, a header (image, textTitle, textSubtitle, textAteAt,
 * textPoint), a recycler list and a button, all inside a ViewAnimator that also holds included
 * loading and network-error layouts. Construction maps fourteen slots, links both nested bindings
 * to this one and invalidates all three. Later passes, pending checks, invalidations and lifecycle
 * owners are forwarded to both children, loading first. Only the network-error child is observed,
 * under local field id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UmeDetailBinding extends ShopHeaderBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes;

	public static final SparseIntArray viewIds;

	static {
		includes = new ViewDataBinding.IncludedLayouts(14);
		// Both included layouts sit under the view at slot 1, and their bindings land in slots 2
		// and 3, which the constructor casts to ScrollBaseBinding and ReconnectButtonBaseBinding.
		includes.setIncludes(1, new int[]{2, 3}, new int[]{R.layout.layout_loading, R.layout.layout_network_error},
				new String[]{"layout_loading", "layout_network_error"});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.appBarLayout, 4);
		viewIds.put(R.id.toolbar, 5);
		viewIds.put(R.id.containerUmeDetail, 6);
		viewIds.put(R.id.image, 7);
		viewIds.put(R.id.textTitle, 8);
		viewIds.put(R.id.textSubtitle, 9);
		viewIds.put(R.id.textAteAt, 10);
		viewIds.put(R.id.textPoint, 11);
		viewIds.put(R.id.recyclerView, 12);
		viewIds.put(R.id.buttonHowToGetMoreUme, 13);
	}

	public long dirtyFlags;

	/**
	 * This field is declared here, while reconnectBinding and animator, which the constructor also
	 * uses, are inherited from ShopHeaderBaseBinding.
	 */
	public final ScrollBaseBinding layoutLoading;

	public UmeDetailBinding(View _root, DataBindingComponent bindingComponent) {
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 14, includes, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds and includes
	private UmeDetailBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 3 (the network-error binding) is the third base argument and slot 1 (the
		// ViewAnimator) the last. The TextViews go in textAteAt, textPoint, textSubtitle,
		// textTitle order, which is slots 10, 11, 9, 8.
		super(bindingComponent, _root, (MaterialButton) bindings[13],
				(ConstraintLayout) bindings[6], (ReconnectButtonBaseBinding) bindings[3],
				(ShapeableImageView) bindings[7],
				(RecyclerView) bindings[12],
				(TextView) bindings[10],
				(TextView) bindings[11],
				(TextView) bindings[9],
				(TextView) bindings[8],
				(Toolbar) bindings[5], (ViewAnimator) bindings[1]);
		AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
		dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		layoutLoading = (ScrollBaseBinding) bindings[2];
		if (layoutLoading != null) {
			// Linking each child routes any rebind it requests through this binding, so both
			// nested layouts refresh in this binding's pass.
			layoutLoading.mContainingBinding = this;
		}
		if (reconnectBinding != null) {
			reconnectBinding.mContainingBinding = this;
		}
		animator.setTag(null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(layoutLoading);
		executeBindingsOn(reconnectBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Either nested binding with pending work keeps this one pending even when its own flags
		// are clear.
		if (layoutLoading.hasPendingBindings()) {
			return true;
		}
		if (reconnectBinding.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The value 2 marks a full rebind. A change from the network-error child ORs in 0x1,
			// so after both the flags read 3 until executeBindings resets them to 0.
			dirtyFlags = 2;
		}
		layoutLoading.invalidateAll();
		reconnectBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case (0):
			return onChangeReconnectBinding((ReconnectButtonBaseBinding) object, fieldId);

		default:
			return false;
		}
	}

	private boolean onChangeReconnectBinding(ReconnectButtonBaseBinding object, int fieldId) {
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
		// Both children get the same owner, so anything they observe follows this screen's
		// lifecycle.
		layoutLoading.setLifecycleOwner(lifecycleOwner);
		reconnectBinding.setLifecycleOwner(lifecycleOwner);
	}
}
