/*
 * Holds the views of a form screen: a toolbar, one text field, three check boxes and a frame
 * container. The constructor stores each view in the matching field and passes 0 to
 * ViewDataBinding, since it observes no included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
	public final CheckBox checkBoxFirst;
	public final CheckBox checkBoxSecond;
	public final CheckBox checkBoxThird;
	public final FrameLayout containerFrame;
	public final EditText editText;
	public final Toolbar toolbar;

	public FormBindingBase(Object _bindingComponent, View _root, CheckBox checkBoxFirst, CheckBox checkBoxSecond,
			CheckBox checkBoxThird, FrameLayout containerFrame, EditText editText, Toolbar toolbar) {
		super(0, _root, _bindingComponent);
		this.checkBoxFirst = checkBoxFirst;
		this.checkBoxSecond = checkBoxSecond;
		this.checkBoxThird = checkBoxThird;
		this.containerFrame = containerFrame;
		this.editText = editText;
		this.toolbar = toolbar;
	}
}
