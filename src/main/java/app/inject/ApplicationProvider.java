/*
 * Supplies the Application from an ApplicationContextModule as a Dagger Factory. get() and the
 * static provideApplication return the same result, so callers can use either the factory instance
 * or the static method.
 */
package app.inject;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory<Application> {

    private final ApplicationContextModule module;

    public ApplicationProvider(ApplicationContextModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // Delegates to the static method. Checking for null there means get() never returns null;
        // it fails instead.
        return provideApplication(module);
    }

    /**
     * Returns the Application held by the module after passing it through Contexts.getApplication and Preconditions.checkNotNullFromProvides.
     */
    public static Application provideApplication(ApplicationContextModule module) {
        Application application = Contexts.getApplication(module.applicationContext);
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}
