/*
 * Builds the application-wide AppComponent lazily, a single time, from the application reached
 * through the supplier given at construction, using double-checked locking on componentLock.
 */
package managers;

import com.torlanix.android.Hilt_SarahApp$a;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.AppComponent;

public final class ApplicationComponentHolder implements GeneratedComponentManager<Object> {
    public final ComponentSupplier application;
    public volatile AppComponent component;
    public final Object componentLock = new Object();

    public ApplicationComponentHolder(Hilt_SarahApp$a supplier) {
        this.application = supplier;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            Object managerLock = this.componentLock;
            synchronized (managerLock) {
                if (this.component == null) {
                    Hilt_SarahApp$a supplier = (Hilt_SarahApp$a) this.application;
                    // The cast requires the stored supplier to be the concrete type the
                    // constructor accepts; its this$0 application feeds the context module.
                    this.component = new AppComponent(new ApplicationContextModule(supplier.this$0));
                }
            }
        }
        return this.component;
    }
}
