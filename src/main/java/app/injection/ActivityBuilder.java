/*
 * Collects the SavedStateHandleHolder that the retained-component contract asks for, then builds a
 * ComponentGraph from the application component alone, so the holder must be set before build().
 */
package app.injection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component, a ComponentGraph, below the application component. One
 * is built for each activity and kept across its configuration changes.
 */
public final class ActivityBuilder implements ActivityRetainedComponentBuilder {
	public final AppComponent component;

	public SavedStateHandleHolder savedStateHandleHolder;

	public ActivityBuilder(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final ActivityBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
		// A null holder fails here, at the setter, rather than later at build().
		this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
		return this;
	}

	/**
	 * The holder must have been given, as for every retained component, though no binding of this
	 * graph reads it.
	 */
	@Override
	public final ComponentGraph build() {
		Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
		// The holder is checked but not passed on.
		return new ComponentGraph(component);
	}
}
