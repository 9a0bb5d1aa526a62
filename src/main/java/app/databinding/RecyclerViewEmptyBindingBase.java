/*
 * Base for a list with an empty-state view. It stores the RecyclerView and the plain View passed
 * in, and the empty view may be of any View type.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewEmptyBindingBase extends ViewDataBinding {

    public final View emptyView;
    public final RecyclerView recyclerView;

    public RecyclerViewEmptyBindingBase(Object _componentObject, View _root,  RecyclerView recyclerView,  View emptyView) {
        super(0, _root, _componentObject);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

}
