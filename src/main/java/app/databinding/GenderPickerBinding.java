package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.android.R;

/**
 * Binding for the gender and date picker. It has views only and no bound values.
 */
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

	public GenderPickerBinding(View root, z0.d_2 bindingComponent) {
		// 10 is 9 mapped views plus the root in slot 0.
		this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 10, null, sViewIdMap));
	}

	private GenderPickerBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
		// Slots are passed in the base constructor's parameter order, so 7 comes before 6 on
		// purpose.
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
		root.setTag(b1.a_2.dataBinding, this);
		// Runs last so S1 sees a fully built binding.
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
		// Nothing is observed, so it always returns false.
		return false;
	}
}
