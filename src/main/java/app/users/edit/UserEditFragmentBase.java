/*
 * Supplies a DialogFragment with Hilt injection and a context wrapped for the fragment's
 * component. A lazily created, thread-shared component manager provides the UserEditComponent,
 * which injects the fragment once on attach. getContext, inflation and view-model factories then
 * use the same wrapper and component. A subclass must be ResendEmailConfirmationDialog, or the
 * cast passed to injectFragment throws ClassCastException.
 */
package app.users.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class UserEditFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean parentContextAvailable;
    /**
     * Volatile so that threads reading it outside the lock see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two racing threads from
        // each creating a manager.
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
     * Builds the wrapper only once. parentContextAvailable is true when the fix flag reports
     * itself disabled, which getContext consults before returning null.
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
        // Either onAttach overload may run first, or both may run for one attach. The flag, set
        // before injecting, limits injection to a single call.
        if (!injected) {
            injected = true;
            UserEditComponent component =
                    ((UserEditComponent) generatedComponent());
            component.injectFragment(
                    (ResendEmailConfirmationDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an existing wrapper's activity differs from the one being attached, which
        // rejects a fragment reattached to a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            UserEditComponent component =
                    ((UserEditComponent) generatedComponent());
            component.injectFragment(
                    (ResendEmailConfirmationDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment's component instead of the plain
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and parentContextAvailable is false.
        // Otherwise the wrapper is returned, and it may have been built on an earlier attach.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt so view models scoped to this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
