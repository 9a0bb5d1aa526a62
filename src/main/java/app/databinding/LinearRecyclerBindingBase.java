/*
 * Abstract binding base that exposes a root LinearLayout and a RecyclerView given by a subclass.
 * The constructor argument layoutRoot is stored as rootLayout, and both fields are final once set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBindingBase extends ViewDataBinding {


    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public LinearRecyclerBindingBase(Object bindingComponent, View rootView, LinearLayout layoutRoot, RecyclerView recyclerView) {
        super(0, rootView, bindingComponent);
        this.rootLayout = layoutRoot;
        this.recyclerView = recyclerView;
    }

}
