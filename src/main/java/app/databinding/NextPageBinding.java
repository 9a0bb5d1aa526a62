/*
 * Holds the views of a paged list: a next button, its RecyclerView, a ViewAnimator, and the
 * included network-error binding. NextPageBindingImpl routes changes from that binding as local
 * field 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NextPageBinding extends ViewDataBinding {

    public final Button buttonNext;

    public final ReconnectButtonBaseBinding networkErrorLayout;

    public final RecyclerView recyclerView;

    public final ViewAnimator viewAnimator;

    public NextPageBinding(Object bindingComponent, View view, Button buttonNext, ReconnectButtonBaseBinding networkErrorLayout, RecyclerView recyclerView, ViewAnimator viewAnimator) {
        // The 1 matches the one child binding field, against 0 in the plain view holders.
        super(1, view, bindingComponent);
        this.buttonNext = buttonNext;
        this.networkErrorLayout = networkErrorLayout;
        this.recyclerView = recyclerView;
        this.viewAnimator = viewAnimator;
    }

}
