/*
 * Base for a fragment that inflates R.layout.fragment_photos and ties it into Hilt injection. On
 * attach it wraps the base context for this fragment, lazily creates the FragmentComponentManager
 * under a lock, and requests injection once through PhotosInjector. The inflater, getContext and
 * ViewModel factory all route through Hilt, so views and view models get dependencies from this
 * fragment's component. The component is first needed inside onAttach, after the superclass call.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;
import com.torlanix.android.ui.drafts.PhotosFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BasePhotosFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * The wrapped context, created once and then returned to every caller of getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Captured beside the wrapper; when true, getContext keeps returning the wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Lazy, guarded by componentLock, and volatile so the fast-path null check is sound.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents double injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public BasePhotosFragment() {
        super(R.layout.fragment_photos);
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Throws IllegalStateException if a previous wrapper belongs to another activity, catching
        // a fragment retained and reattached to a new one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The generated component must implement PhotosInjector, or this cast throws
            // ClassCastException.
            PhotosInjector injector = (PhotosInjector) generatedComponent();
            // The cast checks that this is a PhotosFragment before injecting.
            PhotosFragment fragment = (PhotosFragment) this;
            // No argument is passed, so injection does not receive this fragment through this
            // call.
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            PhotosInjector injector = (PhotosInjector) generatedComponent();
            // The cast checks that this is a PhotosFragment before injecting.
            PhotosFragment fragment = (PhotosFragment) this;
            injector.inject();
        }
    }
    

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive the wrapped context and so find this fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The locked recheck means only the first racing thread constructs the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Later calls do nothing, keeping the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create annotated view models and defers the rest to the framework factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached, returns null unless the fix is disabled; then the previously built
        // wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
