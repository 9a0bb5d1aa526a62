package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one text view, set once at construction.
 */
public abstract class TextOnlyBinding3 extends z0.h_2 {
    public final TextView textView;

    public TextOnlyBinding3(Object _bindingComponent, View _root, TextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }
}
