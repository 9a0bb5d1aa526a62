/*
 * Holds one ranking row: a rank label, an avatar image, a username, a count label and a follow
 * button. The constructor stores the views a subclass passes in and gives 0 to ViewDataBinding,
 * since no nested binding is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class UserRankBindingBase extends ViewDataBinding {
	public final MaterialButton buttonFollow;
	public final ImageView imageAvatar;
	public final TextView textCount;
	public final TextView textRank;
	public final TextView textUsername;

	public UserRankBindingBase(Object _bindingComponent, View _root, MaterialButton buttonFollow, ImageView imageAvatar,
			TextView textCount, TextView textRank, TextView textUsername) {
		super(0, _root, _bindingComponent);
		this.buttonFollow = buttonFollow;
		this.imageAvatar = imageAvatar;
		this.textCount = textCount;
		this.textRank = textRank;
		this.textUsername = textUsername;
	}
}
