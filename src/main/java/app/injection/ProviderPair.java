package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component of one view model from the component, the graph and the view
 * model's saved state.
 */
public final class ProviderPair implements ViewModelComponentBuilder {
	public final AppComponent component;
	public final ComponentGraph graph;

	public ProviderPair(AppComponent appComponent, ComponentGraph componentGraph) {
		this.component = appComponent;
		this.graph = componentGraph;
	}

	public SavedStateHandle savedStateHandle;

	public ViewModelLifecycle viewModelLifecycle;

	@Override
	public final ProviderPair savedStateHandle(SavedStateHandle handle) {
		this.savedStateHandle = Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public final ProviderPair viewModelLifecycle(ViewModelLifecycle lifecycle) {
		this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
		return this;
	}

	/**
	 * Both the saved state and the lifecycle must have been given; only the saved state reaches the
	 * view models.
	 */
	@Override
	public final ViewModelFactory build() {
		Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
		Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
		return new ViewModelFactory(component, graph, savedStateHandle);
	}
}
