/*
 * Wraps the app component, kept in a public field, as the component of a service. It declares no
 * inject methods, so no service fields are filled through it.
 */
package app.injection;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component while the app's one injected service (MyFirebaseMessagingService, which
 * opens DeepLinkActivity and with it every screen) does not build yet: it injects nothing.
 * FirebaseServiceInjector, which fills that service's fields, now takes its place in ScopedModule.
 */
public final class EarlyServiceComponent implements ServiceComponent, GeneratedComponent {
	public final AppComponent component;

	public EarlyServiceComponent(AppComponent component) {
		this.component = component;
	}
}
