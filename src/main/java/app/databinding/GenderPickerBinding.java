/*
 * Binds a form with a toolbar, a radio group of three choices, a date picker and skip and next
 * buttons inside a ViewAnimator. mapBindings fills a 10-slot array by id, and the private
 * constructor passes all nine mapped views to the base binding in the order the base constructor
 * takes them, which differs from slot order. No data expressions exist, so binding work is limited
 * to dirty-flag bookkeeping.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.android.R;

public final class GenderPickerBinding extends app.databinding.DateRadioBinding {
	public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
	public long dirtyFlags = -1;

	static {
		sViewIdMap.put(R.ViewIds.toolbar, 1);
		sViewIdMap.put(R.ViewIds.buttonSkip, 2);
		sViewIdMap.put(R.ViewIds.viewAnimator, 3);
		sViewIdMap.put(R.ViewIds.radioGroupGender, 4);
		sViewIdMap.put(R.ViewIds.buttonUnselected, 5);
		sViewIdMap.put(R.ViewIds.buttonMale, 6);
		sViewIdMap.put(R.ViewIds.buttonFemale, 7);
		sViewIdMap.put(R.ViewIds.datePicker, 8);
		sViewIdMap.put(R.ViewIds.buttonNext, 9);
	}

	public GenderPickerBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdMap));
	}

	private GenderPickerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Arguments follow the base constructor, not slot order: slot 7 (buttonFemale) comes first
		// and slot 1 (toolbar) eighth. Swapping two of the RadioButton slots would still compile
		// but would wire the wrong view.
		super(bindingComponent, root,
			(RadioButton) bindings[7],
			(RadioButton) bindings[6],
			(Button) bindings[9],
			(Button) bindings[2],
			(RadioButton) bindings[5],
			(DatePicker) bindings[8],
			(RadioGroup) bindings[4],
			(Toolbar) bindings[1],
			(ViewAnimator) bindings[3]);
		((LinearLayout) bindings[0] ).setTag( null );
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
