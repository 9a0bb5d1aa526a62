/*
 * Binds a post editing screen under a LinearLayout root, with photo, rating, text editor, ateAt,
 * shop, menu, price and hashtag sections. mapBindings places the 38 id-mapped views into a 39-slot
 * array. The private constructor hands 26 of them to the base binding by slot number and casts the
 * other twelve only to check their types. It then clears the root's tag, stores the binding on the
 * root and calls invalidateAll to queue a rebind. With no bound expressions, executeBindings and
 * hasPendingBindings only manage the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;
import com.torlanix.android.ui.custome.SelectionChangeDetectableEditText;

public final class PostEditBinding extends app.databinding.ScreenContentBinding {
	/**
	 * The constructor indexes bindings with these exact slot numbers 1 to 38, so renumbering an
	 * entry means updating every cast that uses it.
	 */
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.appBarLayout, 1);
		sViewIdMap.put(R.ViewIds.toolbar, 2);
		sViewIdMap.put(R.ViewIds.buttonAutoSave, 3);
		sViewIdMap.put(R.ViewIds.progressBar, 4);
		sViewIdMap.put(R.ViewIds.containerPhoto, 5);
		sViewIdMap.put(R.ViewIds.imagePhoto, 6);
		sViewIdMap.put(R.ViewIds.ratingBar, 7);
		sViewIdMap.put(R.ViewIds.textScore, 8);
		sViewIdMap.put(R.ViewIds.imageEdit, 9);
		sViewIdMap.put(R.ViewIds.viewEditContainer, 10);
		sViewIdMap.put(R.ViewIds.editText, 11);
		sViewIdMap.put(R.ViewIds.textRecommendHashtags, 12);
		sViewIdMap.put(R.ViewIds.recyclerViewRecommendHashtags, 13);
		sViewIdMap.put(R.ViewIds.imageAteAt, 14);
		sViewIdMap.put(R.ViewIds.viewAteAtContainer, 15);
		sViewIdMap.put(R.ViewIds.textAteAt, 16);
		sViewIdMap.put(R.ViewIds.buttonDeleteAteAt, 17);
		sViewIdMap.put(R.ViewIds.dividerAteAt, 18);
		sViewIdMap.put(R.ViewIds.imageShop, 19);
		sViewIdMap.put(R.ViewIds.viewShopContainer, 20);
		sViewIdMap.put(R.ViewIds.textShopName, 21);
		sViewIdMap.put(R.ViewIds.buttonDeleteShop, 22);
		sViewIdMap.put(R.ViewIds.dividerShopName, 23);
		sViewIdMap.put(R.ViewIds.recyclerViewShops, 24);
		sViewIdMap.put(R.ViewIds.imageMenu, 25);
		sViewIdMap.put(R.ViewIds.viewMenuContainer, 26);
		sViewIdMap.put(R.ViewIds.textMenuName, 27);
		sViewIdMap.put(R.ViewIds.buttonDeleteMenu, 28);
		sViewIdMap.put(R.ViewIds.dividerMenuName, 29);
		sViewIdMap.put(R.ViewIds.recyclerViewMenus, 30);
		sViewIdMap.put(R.ViewIds.viewPriceContainer, 31);
		sViewIdMap.put(R.ViewIds.imagePrice, 32);
		sViewIdMap.put(R.ViewIds.editTextPrice, 33);
		sViewIdMap.put(R.ViewIds.buttonDeletePrice, 34);
		sViewIdMap.put(R.ViewIds.dividerPrice, 35);
		sViewIdMap.put(R.ViewIds.containerHashtags, 36);
		sViewIdMap.put(R.ViewIds.recyclerViewPopupHashtags, 37);
		sViewIdMap.put(R.ViewIds.buttonPost, 38);
	}

	public PostEditBinding(View root, DataBindingComponent bindingComponent) {
		// 39 is the root slot 0 plus the highest mapped slot, 38.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewIdMap));
	}

	private PostEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, grouped by view type, not slot
		// order. For example, the four delete buttons come from slots 17, 28, 34 and 22, and the
		// two SelectionChangeDetectableEditText views come from slots 11 (editText) and 33
		// (editTextPrice). Same-typed arguments can be swapped without a compile error, so check
		// each slot against sViewIdMap.
		super(bindingComponent, root,
			(MaterialButton) bindings[3],
			(AppCompatImageButton) bindings[17],
			(AppCompatImageButton) bindings[28],
			(AppCompatImageButton) bindings[34],
			(AppCompatImageButton) bindings[22],
			(Button) bindings[38],
			(FrameLayout) bindings[36],
			(FrameLayout) bindings[5],
			(SelectionChangeDetectableEditText) bindings[11],
			(SelectionChangeDetectableEditText) bindings[33],
			(ImageView) bindings[6],
			(ProgressBar) bindings[4],
			(RatingBar) bindings[7],
			(RecyclerView) bindings[30],
			(RecyclerView) bindings[37],
			(RecyclerView) bindings[13],
			(RecyclerView) bindings[24],
			(TextView) bindings[16],
			(TextView) bindings[27],
			(TextView) bindings[12],
			(TextView) bindings[8],
			(TextView) bindings[21],
			(Toolbar) bindings[2],
			(View) bindings[15],
			(View) bindings[26],
			(View) bindings[20]);
		// Views the base binding does not take; cast only to check their types.
		AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
		// If the layout gives any of these ids a different view type, a ClassCastException is
		// thrown here during construction.
		View dividerAteAt = (View) bindings[18];
		View dividerMenuName = (View) bindings[29];
		View dividerPrice = (View) bindings[35];
		View dividerShopName = (View) bindings[23];
		ImageView imageAteAt = (ImageView) bindings[14];
		ImageView imageEdit = (ImageView) bindings[9];
		ImageView imageMenu = (ImageView) bindings[25];
		ImageView imagePrice = (ImageView) bindings[32];
		ImageView imageShop = (ImageView) bindings[19];
		View viewEditContainer = (View) bindings[10];
		View viewPriceContainer = (View) bindings[31];
		((LinearLayout) bindings[0] ).setTag( null );
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets the dirty flag and asks the framework for a rebind; hasPendingBindings stays true
		// until executeBindings runs.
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
		// No observable fields are registered, so this reports that nothing changed.
		return false;
	}
}
