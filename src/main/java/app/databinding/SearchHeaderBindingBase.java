/*
 * Abstract binding base for a search header: it keeps an AppBarLayout, a FrameLayout container and
 * an included SearchBarBinding. Its leading constructor argument is 1, like ProfileBindingBase,
 * the other base here with an included binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchHeaderBindingBase extends ViewDataBinding {


    public final AppBarLayout appBarLayout;

    public final FrameLayout container;

    public final SearchBarBinding searchHeader;

    public SearchHeaderBindingBase(Object bindingComponent, View rootView, AppBarLayout appBarLayout, FrameLayout container, SearchBarBinding searchHeader) {
        super(1, rootView, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.searchHeader = searchHeader;
    }

}
