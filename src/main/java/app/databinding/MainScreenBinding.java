/*
 * Abstract binding for a main screen holding ten views: back, primary and secondary buttons, an
 * add button, a fragment container, a map view, two lists, a spacer and a divider. The static bind
 * helper returns the binding for a view already inflated from this layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Space;

public abstract class MainScreenBinding extends ViewDataBinding {

    public MainScreenBinding(Object bindingComponent, View root_,
        android.widget.ImageButton backButton, com.google.android.material.button.MaterialButton primaryButton,
        com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
        androidx.fragment.app.FragmentContainerView fragmentContainer, com.google.android.gms.maps.MapView mapView, androidx.recyclerview.widget.RecyclerView firstList,
        androidx.recyclerview.widget.RecyclerView secondList, Space spacer, View divider) {
        // No observed local fields; each field is assigned once in this constructor.
        super(0, root_, bindingComponent);
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fabAdd = fabAdd;
        this.fragmentContainer = fragmentContainer;
        this.mapView = mapView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.spacer = spacer;
        this.divider = divider;
    }

    public final android.widget.ImageButton backButton;

    public final com.google.android.material.button.MaterialButton primaryButton;

    public final com.google.android.material.button.MaterialButton secondaryButton;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate and onResume to it.
     */
    public final com.google.android.gms.maps.MapView mapView;

    public final androidx.recyclerview.widget.RecyclerView firstList;

    public final androidx.recyclerview.widget.RecyclerView secondList;

    public final Space spacer;

    public final View divider;

    /** The binding of a root view inflated from this binding's layout. */
    public static MainScreenBinding bind(View view) {
        // DataBindingUtil.bind reuses a binding already tagged on the view and otherwise creates
        // one from the view's layout tag. The return type is inferred, so a view from another
        // layout fails the cast.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
