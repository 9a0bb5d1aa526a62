package app.injection;

import components.ProviderSource;

/**
 * Exposes the component and graph as a ProviderSource; it only stores them.
 */
public final class ProviderPair implements ProviderSource {
	public final AppComponent component;
	public final ComponentGraph graph;

	public ProviderPair(AppComponent appComponent, ComponentGraph componentGraph) {
		this.component = appComponent;
		this.graph = componentGraph;
	}
}
