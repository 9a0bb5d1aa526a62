/*
 * Declares the typed view handles for the edit-profile layout. It holds thirteen final view
 * fields, one for each widget with an id, and takes them all through a single constructor. A
 * concrete subclass finds the views in the inflated layout and passes them in. Because every field
 * is final, the handles never change after construction.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Abstract, so instances come only from a subclass that supplies views it has already mapped.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final ImageButton buttonDeleteBirthday;
    public final RadioButton buttonFemale;
    public final RadioButton buttonMale;
    public final RadioButton buttonNone;
    public final FrameLayout containerPhoto;
    public final EditText editTextComment;
    public final EditText editTextLocation;
    public final EditText editTextName;
    public final EditText editTextUsername;
    public final ImageView imagePhoto;
    public final RadioGroup radioGroupGender;
    public final TextView textBirthday;
    public final Toolbar toolbar;

    /**
     * Views arrive in alphabetical order of field name, not layout order, so a subclass must match
     * each argument to its position. Swapping two views of the same type, such as two of the three
     * radio buttons or two of the four edit texts, still compiles but binds the wrong widget.
     */
    public EditProfileBinding(Object _bindingComponent, View _root
        , ImageButton buttonDeleteBirthday, RadioButton buttonFemale, RadioButton buttonMale,
        RadioButton buttonNone, FrameLayout containerPhoto, EditText editTextComment,
        EditText editTextLocation, EditText editTextName, EditText editTextUsername,
        ImageView imagePhoto, RadioGroup radioGroupGender, TextView textBirthday,
        Toolbar toolbar) {
        // Zero local fields: this layout observes no variables, so the base class tracks nothing
        // for change notifications.
        super(0, _root, _bindingComponent);
        this.buttonDeleteBirthday = buttonDeleteBirthday;
        this.buttonFemale = buttonFemale;
        this.buttonMale = buttonMale;
        this.buttonNone = buttonNone;
        this.containerPhoto = containerPhoto;
        this.editTextComment = editTextComment;
        this.editTextLocation = editTextLocation;
        this.editTextName = editTextName;
        this.editTextUsername = editTextUsername;
        this.imagePhoto = imagePhoto;
        this.radioGroupGender = radioGroupGender;
        this.textBirthday = textBirthday;
        this.toolbar = toolbar;
    }
}
