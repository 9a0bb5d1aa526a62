package app.injection;

import providers.Memoizer;
import providers.Provider;
import scopes.ActivityComponent;
import viewmodel.ViewModelStore;

public final class ComponentGraph extends AbstractSessionListener {
    public final ComponentGraph self;
    public final AppComponent component;
    public final Provider<ActivityComponent> factory;

    public ComponentGraph(AppComponent appComponent) {
        // Keeps a field reference to this graph so scopePair can pass it out.
        this.self = this;
        this.component = appComponent;
        // Memoized, so every call returns the same instance.
        this.factory = Memoizer.of(new Factory<>());
    }

    @Override
    public final ActivityComponent activityComponent() {
        // The memoized provider makes every call return the same instance.
        return factory.get();
    }

    @Override
    public final ScopePair scopePair() {
        // Each call builds a new pair, though both fields are the same shared objects.
        return new ScopePair(component, self);
    }

    /**
     * Builds a ViewModelStore and casts it unchecked to T; a T other than ViewModelStore fails at
     * the caller.
     */
    public static final class Factory<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new ViewModelStore();
        }
    }
}
