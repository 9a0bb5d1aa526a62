/*
 * Base for a fragment that inflates R.layout.fragment_draft_photos and connects it to Hilt
 * injection. On attach it creates a context wrapper for this fragment, builds the
 * FragmentComponentManager lazily, and asks the component to inject one time. The inflater,
 * getContext and default ViewModel factory use Hilt's wrappers, so views and view models draw from
 * this fragment's component. Injection depends on super.onAttach having run first.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;
import com.torlanix.android.ui.drafts.DraftPhotosFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseDraftPhotosFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Wraps the base context once; everything that asks this fragment for a context receives this
     * wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper; true keeps getContext returning the wrapper even after
     * detach.
     */
    public boolean disableGetContextFix;
    /**
     * Created lazily; volatile plus componentLock make creation race-free.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can fire for one attach, and this flag keeps injection from
     * repeating.
     */
    public boolean injected = false;

    public BaseDraftPhotosFragment() {
        super(R.layout.fragment_draft_photos);
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Throws IllegalStateException if the cached wrapper was made for another activity,
        // meaning the fragment outlived its activity and was reattached.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // DraftPhotosInjector.
            DraftPhotosInjector injector = (DraftPhotosInjector) generatedComponent();
            // The cast checks that this is a DraftPhotosFragment before injecting.
            DraftPhotosFragment fragment = (DraftPhotosFragment) this;
            // Takes no argument, so the call itself passes nothing about this fragment to the
            // injector.
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            DraftPhotosInjector injector = (DraftPhotosInjector) generatedComponent();
            // The cast checks that this is a DraftPhotosFragment before injecting.
            DraftPhotosFragment fragment = (DraftPhotosFragment) this;
            injector.inject();
        }
    }
    

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware context, so Hilt-enabled views resolve through
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check inside the lock prevents a second manager when two threads pass
                // the outer check together.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Builds only once; a later change of base context does not replace the wrapper.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component, and others come from the framework's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null after detach as the framework would, unless the fix is disabled, in which
        // case the stale wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
