/*
 * Supplies a DialogFragment with Hilt injection and a context wrapped for the fragment's
 * component. The component manager is created lazily and shared across threads under a lock. On
 * attach, the context wrapper is built once and injection runs once. getContext, layout inflation
 * and view-model factories then all route through the same wrapper and component. A subclass must
 * be ConfirmationEmailDialogFragment for the attach path to succeed.
 */
package app.users.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;



public abstract class AccountSettingsFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean parentContextAvailable;
    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronization after the first call,
        // and the second check inside the lock stops two racing threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call. parentContextAvailable records whether the fix
     * flag reports itself disabled, which getContext uses to decide whether to return null.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Either onAttach overload can run first, and both may run for one attach. The flag makes
        // only the first call inject. It is set before injecting, so a failing injection is not
        // retried on the next attach.
        if (!injected) {
            injected = true;
            AccountSettingsComponent component =
                    ((AccountSettingsComponent) generatedComponent());
            // Fails unless this base is extended by ConfirmationEmailDialogFragment
            ConfirmationEmailDialogFragment fragment = (ConfirmationEmailDialogFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper already exists and its activity is not the one now being attached.
        // This stops a retained fragment from keeping a context from an earlier activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            AccountSettingsComponent component =
                    ((AccountSettingsComponent) generatedComponent());
            // Fails unless this base is extended by ConfirmationEmailDialogFragment
            ConfirmationEmailDialogFragment fragment = (ConfirmationEmailDialogFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated by this fragment
        // resolve against the fragment's component rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and parentContextAvailable is
        // false. Otherwise it returns the wrapper, building it if needed, which can be the wrapper
        // from an earlier attach.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt wrap the default factory, so view models created for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
