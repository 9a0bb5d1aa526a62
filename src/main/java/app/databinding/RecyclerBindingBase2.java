/*
 * Base for bindings whose layout exposes one RecyclerView, kept as a final field that the
 * subclass's constructor call sets once.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBindingBase2(Object _componentObject, View _root,  RecyclerView recyclerView) {
        super(0, _root, _componentObject);
        this.recyclerView = recyclerView;
    }

}
