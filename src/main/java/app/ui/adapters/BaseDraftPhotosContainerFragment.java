/*
 * Base for a fragment that inflates R.layout.fragment_draft_photos_container and hooks it into
 * Hilt injection. During onAttach it builds a context wrapper tied to this fragment, lazily
 * creates the FragmentComponentManager, and injects the concrete DraftPhotosContainerFragment one
 * time. getContext, layout inflation and the default ViewModel factory are routed through Hilt, so
 * children resolve dependencies from this fragment's component. The component is used only after
 * super.onAttach has run.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseDraftPhotosContainerFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and cached; wraps the base context so Hilt resolves this fragment's
     * component.
     */
    public ContextWrapper componentContext;
    /**
     * Captured when the wrapper is built; controls whether getContext returns null once detached.
     */
    public boolean disableGetContextFix;
    /**
     * Lazily set under componentLock; volatile makes the unlocked first check see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to once, since both onAttach overloads may be called in the same attach.
     */
    public boolean injected = false;

    public BaseDraftPhotosContainerFragment() {
        super(R.layout.fragment_draft_photos_container);
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Fails with IllegalStateException when an existing wrapper points to another activity, as
        // happens if the fragment was retained across activity recreation.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The component must implement DraftPhotosContainerInjector and this must be a
        // DraftPhotosContainerFragment, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((DraftPhotosContainerInjector) generatedComponent()).inject((DraftPhotosContainerFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((DraftPhotosContainerInjector) generatedComponent()).inject((DraftPhotosContainerFragment) this);
        }
    }
    

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware context into every view this fragment
        // inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so only one manager is ever created when threads race.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Later calls are no-ops, so the wrapper stays bound to the first base context seen.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the framework factory for ordinary view models while letting Hilt supply
        // injected ones.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Mirrors the framework's null after detach unless the fix is disabled, in which case the
        // cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
