package app.injection;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ScopedModule implements ServiceComponentBuilder {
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

	/**
	 * The service that the built component serves; it must be given before build().
	 */
	public Service service;

	@Override
	public final ScopedModule service(Service service) {
		this.service = Preconditions.checkNotNull(service);
		return this;
	}

	@Override
	public final FirebaseServiceInjector build() {
		Preconditions.checkBuilderRequirement(service, Service.class);
		// The messaging service builds, so its component is the one that fills its fields.
		return new FirebaseServiceInjector(component);
	}
}
