/*
 * Abstract data-binding base that holds one final reference, a RecyclerView supplied by the
 * subclass constructor and kept for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(final Object o, final View view, final RecyclerView recyclerView) {
        super(0, view, o);
        this.recyclerView = recyclerView;
    }
}
