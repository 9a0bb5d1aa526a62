/*
 * Exposes a MaterialButton and two TextViews of a bound layout as final fields for direct access
 * by callers.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonTextBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final MaterialButton materialButton;

    public final TextView firstText;

    public final TextView secondText;

    public MaterialButtonTextBinding(Object bindingComponent, View view, MaterialButton materialButton, TextView firstText, TextView secondText) {
        // Passes 0 up, like the other holders whose fields are all plain views.
        super(0, view, bindingComponent);
        this.materialButton = materialButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
