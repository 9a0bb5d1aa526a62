/*
 * Holds the three sort buttons and the two total-count labels of a sort bar. The constructor
 * stores them in near, new, rank, count, unit order and passes 0 to ViewDataBinding, since nothing
 * nested is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class SortButtonsBindingBase extends ViewDataBinding {
	public final MaterialButton buttonSortNear;
	public final MaterialButton buttonSortNew;
	public final MaterialButton buttonSortRank;
	public final TextView textTotalCount;
	public final TextView textTotalCountUnit;

	public SortButtonsBindingBase(Object _bindingComponent, View _root, MaterialButton buttonSortNear,
			MaterialButton buttonSortNew, MaterialButton buttonSortRank, TextView textTotalCount,
			TextView textTotalCountUnit) {
		super(0, _root, _bindingComponent);
		this.buttonSortNear = buttonSortNear;
		this.buttonSortNew = buttonSortNew;
		this.buttonSortRank = buttonSortRank;
		this.textTotalCount = textTotalCount;
		this.textTotalCountUnit = textTotalCountUnit;
	}
}
