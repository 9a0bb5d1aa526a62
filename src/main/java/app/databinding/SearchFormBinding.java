/*
 * Abstract holder for a search form: four radio buttons, their RadioGroup, a text field, a confirm
 * MaterialButton and a toolbar. All are final and set from the constructor arguments in parameter
 * order, so a subclass must pass the views in exactly that sequence.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

public abstract class SearchFormBinding extends ViewDataBinding {
    public final RadioButton radioButtonFirst;

    public final RadioButton radioButtonSecond;

    public final RadioButton radioButtonThird;

    public final RadioButton radioButtonFourth;

    public final MaterialButton confirmButton;

    public final EditText editText;

    public final RadioGroup radioGroup;

    public final Toolbar toolbar;

    public SearchFormBinding(Object _bindingComponent, View _root, RadioButton radioButtonFirst,
            RadioButton radioButtonSecond, RadioButton radioButtonThird, RadioButton radioButtonFourth,
            MaterialButton confirmButton, EditText editText, RadioGroup radioGroup, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioButtonFourth = radioButtonFourth;
        this.confirmButton = confirmButton;
        this.editText = editText;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }
}
