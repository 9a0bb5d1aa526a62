/*
 * Builder for a fragment-level component: the caller sets the fragment with fragment(), then
 * build() returns an EarlyFragmentComponent made from the component, graph and bindings it was
 * constructed with.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ModuleBundle implements FragmentComponentBuilder {
	public final AppComponent component;

	public final ComponentGraph graph;

	public final Bindings bindings;

	public ModuleBundle(
			AppComponent component,
			ComponentGraph graph,
			Bindings bindings) {
		this.component = component;
		this.graph = graph;
		this.bindings = bindings;
	}

	/**
	 * The fragment that the built component serves; it must be given before build().
	 */
	public Fragment fragment;

	@Override
	public final ModuleBundle fragment(Fragment fragment) {
		this.fragment = Preconditions.checkNotNull(fragment);
		return this;
	}

	@Override
	public final EarlyFragmentComponent build() {
		// Throws IllegalStateException if fragment() was never called; the fragment is checked but
		// not handed to the new component.
		Preconditions.checkBuilderRequirement(fragment, Fragment.class);
		return new EarlyFragmentComponent(component, graph, bindings);
	}
}
