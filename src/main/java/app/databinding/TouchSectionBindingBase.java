/*
 * Holds a section's title and count labels, its RecyclerView and a plain View named
 * viewTouchDetector. The constructor stores each view in its field and passes 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class TouchSectionBindingBase extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final TextView textCount;
	public final TextView textTitle;
	public final View viewTouchDetector;

	public TouchSectionBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView textCount,
			TextView textTitle, View viewTouchDetector) {
		super(0, _root, _bindingComponent);
		this.recyclerView = recyclerView;
		this.textCount = textCount;
		this.textTitle = textTitle;
		this.viewTouchDetector = viewTouchDetector;
	}
}
