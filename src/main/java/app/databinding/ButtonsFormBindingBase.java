/*
 * Holds the views of a form with name and description fields, a toolbar, and save, cancel, delete
 * and confirm buttons. It passes 0 as the first ViewDataBinding argument because no included
 * binding is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsFormBindingBase extends ViewDataBinding {
	public final MaterialButton buttonConfirm;
	public final MaterialButton buttonCancel;
	public final Button buttonDelete;
	public final MaterialButton buttonSave;
	public final EditText editTextDescription;
	public final EditText editTextName;
	public final Toolbar toolbar;

	/**
	 * The parameters come in a different order from the field declarations, so callers must pass
	 * buttonSave first and buttonConfirm fourth. Swapping two MaterialButtons would still compile
	 * but would wire the wrong button.
	 */
	public ButtonsFormBindingBase(Object _bindingComponent, View _root, MaterialButton buttonSave,
			MaterialButton buttonCancel, Button buttonDelete, MaterialButton buttonConfirm, EditText editTextName,
			EditText editTextDescription, Toolbar toolbar) {
		super(0, _root, _bindingComponent);
		this.buttonSave = buttonSave;
		this.buttonCancel = buttonCancel;
		this.buttonDelete = buttonDelete;
		this.buttonConfirm = buttonConfirm;
		this.editTextName = editTextName;
		this.editTextDescription = editTextDescription;
		this.toolbar = toolbar;
	}
}
