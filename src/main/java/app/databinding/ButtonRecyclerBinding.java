/*
 * Abstract binding that holds a Button and a RecyclerView; a concrete subclass finds both views
 * and passes them in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final Button buttonAction;
    public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(Object bindingComponent, View root, Button buttonAction,
            RecyclerView recyclerView) {
        // Zero local observable fields, so no field of this binding is watched for changes.
        super(0, root, bindingComponent);
        this.buttonAction = buttonAction;
        this.recyclerView = recyclerView;
    }

}
