package app.injection;

public final class ScopedModule {
	public final AppComponent component;

	public ScopedModule(AppComponent appComponent) {
		this.component = appComponent;
	}

	/**
	 * The graph and bindings are accepted but dropped; only the component is kept.
	 */
	public ScopedModule(
			final AppComponent component,
			final ComponentGraph graph,
			final Bindings bindings) {
		this.component = component;
	}
}
