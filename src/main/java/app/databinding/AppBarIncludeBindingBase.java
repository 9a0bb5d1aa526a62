/*
 * Base binding for a layout with an app bar, a container view and an included search bar binding.
 * Subclasses supply the views, and the constructor only stores them and passes 1 as the first
 * argument to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarIncludeBindingBase extends ViewDataBinding {
	public final AppBarLayout appBarLayout;
	public final View containerView;
	public final SearchBarBinding includedLayout;

	public AppBarIncludeBindingBase(Object _bindingComponent, View _root, AppBarLayout appBarLayout, View containerView,
			SearchBarBinding includedLayout) {
		super(1, _root, _bindingComponent);
		this.appBarLayout = appBarLayout;
		this.containerView = containerView;
		this.includedLayout = includedLayout;
	}
}
