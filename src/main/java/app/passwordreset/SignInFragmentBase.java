package app.passwordreset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SignInFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager generatedComponentCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SignInFragmentBase() {
        super(R.layout.fragment_sign_in);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, so a second attach must see the same activity.
        Preconditions.checkArgument(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            // Set before injecting so a second onAttach call, from either overload, never injects
            // again.
            injected = true;
            // Injects the fragment once, on first attach.
            ComponentReadyListener listener = (ComponentReadyListener) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
            listener.onComponentReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the context matches an
        // earlier attach.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ComponentReadyListener listener = (ComponentReadyListener) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
            listener.onComponentReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper as their context, not the bare activity
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager visible to other threads
        // once built, and the lock ensures only one is ever created.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    public final void initComponentManager() {
        // Built once; later calls keep the first wrapper even if the fragment's context changes.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(
                            context, this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and null is returned, unless the fix flag is
        // set, in which case a wrapper around a null context is built.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
