/*
 * Abstract binding for an app bar that holds an AppBarLayout, a FrameLayout container and the
 * binding of an included search bar, all set once in the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout container;
    public final SearchBarBinding includedBinding;

    public AppBarBinding2(Object bindingComponent, View root, AppBarLayout appBarLayout,
            FrameLayout container,
            SearchBarBinding includedBinding) {
        // One local observable field slot is reserved here, while the other fixed base bindings in
        // this package pass zero.
        super(1, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.includedBinding = includedBinding;
    }

}
