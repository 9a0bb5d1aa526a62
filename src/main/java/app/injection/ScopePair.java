/*
 * Collects the activity for one activity-level component and builds a Bindings from it together
 * with the shared component and graph; ComponentGraph hands out a fresh ScopePair per call, so
 * builders are not reused.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ScopePair implements ActivityComponentBuilder {
	public final AppComponent component;
	public final ComponentGraph graph;

	public ScopePair(AppComponent component, ComponentGraph graph) {
		this.component = component;
		this.graph = graph;
	}

	/**
	 * The activity that the built component serves; it must be given before build().
	 */
	public Activity activity;

	@Override
	public final ScopePair activity(Activity activity) {
		// A null activity throws here, at once, rather than at build().
		this.activity = Preconditions.checkNotNull(activity);
		return this;
	}

	@Override
	public final Bindings build() {
		Preconditions.checkBuilderRequirement(activity, Activity.class);
		return new Bindings(component, graph, activity);
	}
}
