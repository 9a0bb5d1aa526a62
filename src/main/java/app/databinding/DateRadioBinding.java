/*
 * Holds typed, final references to the nine views of one bound layout: three radio buttons, a
 * radio group, a date picker, two plain buttons, a toolbar and a view animator. The constructor
 * only stores what it is given and registers no observable fields, so no data handling happens in
 * this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DateRadioBinding extends ViewDataBinding {

    // views
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.Button confirmButton;
    public final android.widget.Button cancelButton;
    public final android.widget.RadioButton thirdRadio;
    public final android.widget.DatePicker datePicker;
    public final android.widget.RadioGroup radioGroup;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ViewAnimator viewAnimator;

    /**
     * Arguments reach fields by position alone. The three RadioButton parameters share one type
     * and the two Button parameters share another, so swapping two of the same kind still compiles
     * and wires firstRadio, say, to the view meant for secondRadio.
     */
    public DateRadioBinding(Object component, View bindingRoot
                        , android.widget.RadioButton firstRadio
                        , android.widget.RadioButton secondRadio
                        , android.widget.Button confirmButton
                        , android.widget.Button cancelButton
                        , android.widget.RadioButton thirdRadio
                        , android.widget.DatePicker datePicker
                        , android.widget.RadioGroup radioGroup
                        , androidx.appcompat.widget.Toolbar toolbar
                        , android.widget.ViewAnimator viewAnimator
                    ) {
        // A count of zero means the base class sets up no field listeners for this binding.
        super(0, bindingRoot, component);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.thirdRadio = thirdRadio;
        this.datePicker = datePicker;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }


}
