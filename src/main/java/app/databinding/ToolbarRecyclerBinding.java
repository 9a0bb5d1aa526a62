/*
 * Abstract base binding holding a list and a toolbar as public final fields, assigned once in the
 * constructor; RecyclerAppBarBinding supplies them from slots 3 and 2 of its mapped views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
