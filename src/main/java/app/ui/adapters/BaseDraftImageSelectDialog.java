/*
 * Base for a dialog fragment that inflates R.layout.dialog_draft_image_select and wires it into
 * Hilt's dependency injection. On attach it wraps the host context in a component context, lazily
 * creates a FragmentComponentManager, and injects the concrete ImageSelectDialogFragment once.
 * Layout inflation, getContext and the default ViewModel factory all go through Hilt's wrappers,
 * so views and view models resolve dependencies from this fragment's component. onAttach must run
 * before the component is used.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseDraftImageSelectDialog extends DialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and then reused; Hilt lookups through it reach this
     * fragment's component.
     */
    public ContextWrapper componentContext;
    /**
     * Read when componentContext is built; it decides what getContext returns after detach.
     */
    public boolean disableGetContextFix;
    /**
     * volatile together with componentLock allows double-checked lazy creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run during one attach, so this flag keeps injection to a single
     * time.
     */
    public boolean injected = false;

    public BaseDraftImageSelectDialog() {
        super(R.layout.dialog_draft_image_select);
    }

    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity, for
        // example when a retained fragment is reattached to a recreated activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The cast to ImageSelectDialogFragment throws ClassCastException unless that is the
        // concrete subclass.
        if (!injected) {
            injected = true;
            ((DraftImageSelectInjector) generatedComponent()).inject((ImageSelectDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((DraftImageSelectInjector) generatedComponent()).inject((ImageSelectDialogFragment) this);
        }
    }
    

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment find
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework factory so Hilt-annotated view models get injected and others fall
        // back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, so null is returned unless the fix is disabled.
        // In that case the cached wrapper is handed back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
