package app.injection;

/**
 * Holds the component, graph and bindings together, with no null checks.
 */
public final class ModuleBundle {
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
}
