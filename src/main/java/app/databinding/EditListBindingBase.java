/*
 * Base for a list layout with an edit Button and a RecyclerView, storing both views. Unlike the
 * other bases here, it takes the root first and the component last.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class EditListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final Button textEditList;

    public EditListBindingBase(View _root,  Button textEditList,  RecyclerView recyclerView, Object _componentObject) {
        super(0, _root, _componentObject);
        this.recyclerView = recyclerView;
        this.textEditList = textEditList;
    }

}
