package app.injection;

/**
 * Holds a component and graph together; the constructor does no null checks.
 */
public final class ScopePair {
	public final AppComponent component;
	public final ComponentGraph graph;

	public ScopePair(AppComponent component, ComponentGraph graph) {
		this.component = component;
		this.graph = graph;
	}
}
