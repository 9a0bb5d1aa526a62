/*
 * Abstract data-binding base that holds one final reference, the Switch handed to its constructor,
 * kept for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {
    public SwitchBaseBinding(final Object o, final View view, final Switch switchView) {
        super(0, view, o);
        this.switchView = switchView;
    }

    public final Switch switchView;
}
