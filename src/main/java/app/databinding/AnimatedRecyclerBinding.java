/*
 * Abstract base binding that exposes a toolbar, a list, a view animator and an included
 * network-error child binding as public final fields, each filled once by a subclass constructor
 * from views it has already located.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimatedRecyclerBinding extends ViewDataBinding {
    public final ReconnectButtonBaseBinding networkErrorLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ViewAnimator viewAnimator;

    public AnimatedRecyclerBinding(Object _bindingComponent, View _root
        , ReconnectButtonBaseBinding networkErrorLayout, RecyclerView recyclerView, Toolbar toolbar,
            ViewAnimator viewAnimator) {
        // Passes 1 where the other bases here pass 0; LoadingRecyclerBinding tracks one child
        // binding, networkErrorLayout, under local field id 0.
        super(1, _root, _bindingComponent);
        this.networkErrorLayout = networkErrorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }
}
