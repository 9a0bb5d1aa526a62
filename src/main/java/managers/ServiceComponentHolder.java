/*
 * Builds a service's injector component on first request from the builder the application exposes
 * through an entry point, then returns that cached instance on later calls.
 */
package managers;

import android.app.Application;
import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.FirebaseServiceInjector;
import injection.ServiceModule;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.EntryPoints;

public final class ServiceComponentHolder implements GeneratedComponentManager<Object> {
    public FirebaseServiceInjector component;
    public final Service service;

    public interface ServiceEntryPoint {
        ServiceModule getServiceComponentBuilder();
    }

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // The service's application must implement GeneratedComponentManager or checkState
            // throws, naming the class found.
            Preconditions.checkState(application instanceof GeneratedComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass());
            ServiceModule serviceComponentBuilder = ((ServiceEntryPoint) EntryPoints.get(application, ServiceEntryPoint.class)).getServiceComponentBuilder();
            // getClass throws NullPointerException on a null builder before its component is read.
            serviceComponentBuilder.getClass();
            this.component = new FirebaseServiceInjector(serviceComponentBuilder.component);
        }
        return this.component;
    }
}
