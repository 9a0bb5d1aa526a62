/*
 * Binds a description block made of a show-more button, a container and a link-aware text view,
 * keeping only dirty-flag bookkeeping for a pending rebind. The views arrive ready-made through
 * the constructor rather than through mapBindings, and that constructor does not call
 * invalidateAll itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class DescriptionBinding extends LinkTextBaseBinding {
	/**
	 * Maps the description text and show-more button ids to binding indices 1 and 2.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textDetailDescription, 1);
		viewIds.put(R.id.buttonShowMore, 2);
	}

	public long dirtyFlags;

	public DescriptionBinding(Object _bindingComponent, View _root, MaterialButton buttonShowMore,
			LinearLayout containerDescription, CustomTextLinksTextView textDetailDescription) {
		super(_bindingComponent, _root, buttonShowMore, containerDescription, textDetailDescription);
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
			// Setting bit 0x1 makes hasPendingBindings report true until executeBindings clears
			// it, and requestRebind then schedules that pass.
			dirtyFlags = 0x1;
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
