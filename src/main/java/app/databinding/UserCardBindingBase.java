/*
 * Holds a user card's icon, title and subtitle labels and an action button. The constructor stores
 * the views a subclass passes in and gives 0 to ViewDataBinding because it observes no nested
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBindingBase extends ViewDataBinding {
	public final MaterialButton buttonAction;
	public final ImageView imageIcon;
	public final TextView textSubtitle;
	public final TextView textTitle;

	public UserCardBindingBase(Object _bindingComponent, View _root, MaterialButton buttonAction, ImageView imageIcon,
			TextView textTitle, TextView textSubtitle) {
		super(0, _root, _bindingComponent);
		this.buttonAction = buttonAction;
		this.imageIcon = imageIcon;
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
	}
}
