/*
 * Base for a fragment that inflates R.layout.fragment_photos_container and plugs it into Hilt
 * dependency injection. Attaching creates a context wrapper bound to this fragment, lazily builds
 * the FragmentComponentManager, and triggers a single injection through PhotosContainerInjector.
 * Inflated views, getContext callers and view models all resolve through this fragment's
 * component. super.onAttach must come first so the fragment has its host before the component is
 * requested.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;
import com.torlanix.android.ui.drafts.PhotosContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BasePhotosContainerFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Cached after first creation; it is the context that getContext and inflated views receive.
     */
    public ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is made; decides whether a detached fragment reports a null context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile allows the unlocked read in generatedComponent to see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection because onAttach(Context) and onAttach(Activity) can both run for one
     * attach.
     */
    public boolean injected = false;

    public BasePhotosContainerFragment() {
        super(R.layout.fragment_photos_container);
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Passes if there is no wrapper yet or the wrapper's activity is the one being attached;
        // otherwise it throws IllegalStateException for a fragment reattached elsewhere.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // ClassCastException here means the generated component does not implement
            // PhotosContainerInjector.
            PhotosContainerInjector injector = (PhotosContainerInjector) generatedComponent();
            // The cast checks that this is a PhotosContainerFragment before injecting.
            PhotosContainerFragment fragment = (PhotosContainerFragment) this;
            // The no-argument call hands the fragment nothing, so the injector cannot reach this
            // instance through it.
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            PhotosContainerInjector injector = (PhotosContainerInjector) generatedComponent();
            // The cast checks that this is a PhotosContainerFragment before injecting.
            PhotosContainerFragment fragment = (PhotosContainerFragment) this;
            injector.inject();
        }
    }
    

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated here use this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so concurrent callers share one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs its body only once; afterwards the wrapper and flag stay as first computed.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Injected view models come from Hilt, with the framework default as fallback for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Gives null for a detached fragment unless the fix is disabled, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
