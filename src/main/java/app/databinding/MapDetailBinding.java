/*
 * Binds a detail card with a title, a link-aware description, an image container, a map frame and
 * an empty-state layout. The public constructor collects the views with mapBindings into a
 * six-slot array indexed by viewIds. The private constructor casts them into the base
 * constructor's order, and invalidateAll leaves one pending rebind, which executeBindings clears
 * without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

import androidx.databinding.DataBindingComponent;

public final class MapDetailBinding extends LinkTextCardBaseBinding {
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textTitle, 1);
		viewIds.put(R.id.textDescription, 2);
		viewIds.put(R.id.containerImages, 3);
		viewIds.put(R.id.containerMap, 4);
		viewIds.put(R.id.containerEmpty, 5);
	}

	public long dirtyFlags;

	public MapDetailBinding(View _root, DataBindingComponent bindingComponent) {
		this(_root, bindingComponent, mapBindings(bindingComponent, _root, 6, null, viewIds));
	}

	// bindings holds the views found by mapBindings, indexed as in viewIds
	private MapDetailBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The base constructor order differs from the viewIds order: containerEmpty (slot 5) comes
		// first and textTitle (slot 1) last, so each cast must stay paired with its index.
		super(bindingComponent, _root, (LinearLayout) bindings[5],
				(ConstraintLayout) bindings[3],
				(FrameLayout) bindings[4],
				(CustomTextLinksTextView) bindings[2],
				(TextView) bindings[1]);
		dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}
}
