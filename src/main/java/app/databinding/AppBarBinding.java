/*
 * Holds an app bar layout, an overlay view and the binding of an included search bar, so one
 * screen header can expose all three through a single binding object.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final View overlayView;
    public final SearchBarBinding searchHeaderBinding;

    public AppBarBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, View containerOverlayView,
                            SearchBarBinding layoutSearchHeader) {
        // Passing 1 as the local field count gives one observable slot; SearchHeaderBinding treats
        // local field 0 in onFieldChange as the included search bar binding.
        super(1, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.overlayView = containerOverlayView;
        this.searchHeaderBinding = layoutSearchHeader;
    }
}
