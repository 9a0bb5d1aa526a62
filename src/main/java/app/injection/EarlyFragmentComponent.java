package app.injection;

import app.signup.SignUpFragment;
import app.signup.SignUpInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component while only the fragments of the start (sign-up) build. It fills their
 * fields the way FragmentMembersInjector does; FragmentMembersInjector, which serves every fragment
 * of the app, takes its place in ModuleBundle once all of them build.
 */
public final class EarlyFragmentComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        SignUpInjector, GeneratedComponent {
    public final AppComponent component;
    public final Bindings bindings;

    /**
     * As in FragmentMembersInjector, the graph argument is not kept.
     */
    public EarlyFragmentComponent(AppComponent component, ComponentGraph graph, Bindings bindings) {
        this.component = component;
        this.bindings = bindings;
    }

    /**
     * Fragments make their view models with the keys and builder of their activity's component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return bindings.getHiltInternalFactoryFactory();
    }

    /**
     * The sign-up fragment has no injected fields.
     */
    @Override
    public final void injectSignUpFragment(SignUpFragment instance) {
    }
}
