/*
 * Abstract binding for a titled list with a more button; it holds the title text, the button and a
 * RecyclerView, and observes no fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

    /**
     * The argument order differs from the field order: the root comes first and the binding
     * component last.
     */
    public ButtonListBinding(View root_, Button buttonMore, TextView textTitle,
        RecyclerView recyclerView, Object bindingComponent) {
        super(0, root_, bindingComponent);
        this.buttonMore = buttonMore;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }

    public final Button buttonMore;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final TextView textTitle;
}
