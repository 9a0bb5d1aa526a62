/*
 * Holds a list view, a subtitle, a title and a touch detector view for layouts that put a header
 * above a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View touchDetector;

    public RecyclerHeaderBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                                    TextView subtitleText, TextView titleText, View viewTouchDetector) {
        // No observable local fields are tracked, so subclasses get no field change callbacks.
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.touchDetector = viewTouchDetector;
    }
}
