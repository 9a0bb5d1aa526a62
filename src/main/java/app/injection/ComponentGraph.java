package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ComponentGraph extends AbstractSessionListener {
    public final ComponentGraph self;
    public final AppComponent component;
    public final Provider<ActivityRetainedLifecycle> factory;

    public ComponentGraph(AppComponent appComponent) {
        // Keeps a field reference to this graph so activityComponentBuilder can pass it out.
        this.self = this;
        this.component = appComponent;
        // Memoized, so every call returns the same instance.
        this.factory = DoubleCheck.provider(new Factory<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The memoized provider makes every call return the same instance.
        return factory.get();
    }

    @Override
    public final ScopePair activityComponentBuilder() {
        // Each call builds a new pair, though both fields are the same shared objects.
        return new ScopePair(component, self);
    }

    /**
     * Builds a RetainedLifecycleImpl and casts it unchecked to T; a T other than
     * ActivityRetainedLifecycle fails at the caller.
     */
    public static final class Factory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
