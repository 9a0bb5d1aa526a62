/*
 * Abstract binding that holds an app bar layout and the binding of an included search bar; a
 * subclass finds both in the view tree and hands them to this constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarSearchBinding extends ViewDataBinding {

    public AppBarSearchBinding(Object bindingComponent, View root_,
        com.google.android.material.appbar.AppBarLayout appBarLayout, SearchBarBinding searchHeader) {
        // Declares one observed local field, which is the included header binding.
        super(1, root_, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.searchHeader = searchHeader;
    }

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final SearchBarBinding searchHeader;

}
