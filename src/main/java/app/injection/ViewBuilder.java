/*
 * Follows the view component builder protocol: view() records the view, then build() checks that
 * one was given and returns a ReviewDetailViewInjector made from the kept app component.
 */
package app.injection;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one injected view (a ReviewDetailView) below its activity's component.
 * As in ScopedModule's three-argument form, the graph and bindings are accepted but only the
 * component is kept.
 */
public final class ViewBuilder implements ViewComponentBuilder {
	public final AppComponent component;

	public View view;

	public ViewBuilder(AppComponent component, ComponentGraph graph, Bindings bindings) {
		this.component = component;
	}

	@Override
	public final ViewBuilder view(View view) {
		// A null view throws NullPointerException here at once, not later at build().
		this.view = Preconditions.checkNotNull(view);
		return this;
	}

	@Override
	public final ReviewDetailViewInjector build() {
		// Throws IllegalStateException if view() was never called before build().
		Preconditions.checkBuilderRequirement(view, View.class);
		return new ReviewDetailViewInjector(component);
	}
}
