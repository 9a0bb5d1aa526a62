/*
 * Abstract holder for a list screen's RecyclerView, count and title text views, and a
 * touch-detector view typed only as View. A subclass looks these up and passes them in, in this
 * parameter order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleCountBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView textCount;

    public final TextView textTitle;

    public final View viewTouchDetector;

    public RecyclerTitleCountBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            TextView textCount, TextView textTitle, View viewTouchDetector) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.textCount = textCount;
        this.textTitle = textTitle;
        this.viewTouchDetector = viewTouchDetector;
    }
}
