/*
 * Base dialog fragment that hooks a Hilt component into a dialog built from the order-methods
 * layout. A ContextWrapper around the host context is created once and then serves both getContext
 * and layout inflation. The component manager is created lazily under a lock. Both onAttach
 * overloads build the wrapper before injecting, and the injected flag limits injection to one run
 * per instance. getContext hands out the wrapper only while the fragment has a base context,
 * unless the get-context fix is disabled.
 */
package app.menu.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.torlanix.android.R;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltOrderMethodsDialog extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {

    // Context wrapper handed out as this fragment's context.
    public ContextWrapper componentContext;

    // Whether the get-context fix is disabled for this fragment.
    public boolean disableContextWrapping;

    // Lazily created component manager for this fragment.
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the lazy creation of the component manager.
    public final Object componentLock = new Object();

    // Tracks whether injection has already run.
    public boolean injected = false;

    /**
     * Passing the layout id to DialogFragment makes the dialog's content view inflate from that
     * layout by default.
     */
    public HiltOrderMethodsDialog() {
        super(R.layout.dialog_order_methods);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already exists and was made for a different
        // activity, so a single wrapper never spans two hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        // The wrapper must exist before generatedComponent is used for injection.
        ensureInjected();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single run across them.
        if (!injected) {
            injected = true;
            OrderMethodsInjector fragmentComponent = ((OrderMethodsInjector) generatedComponent());

            com.torlanix.android.ui.menus.detail.OrderMethodsDialog singleRowDoubleImageFragment = (com.torlanix.android.ui.menus.detail.OrderMethodsDialog) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that the existing wrapper belongs
        // to the same activity.
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            OrderMethodsInjector fragmentComponent = ((OrderMethodsInjector) generatedComponent());

            com.torlanix.android.ui.menus.detail.OrderMethodsDialog singleRowDoubleImageFragment = (com.torlanix.android.ui.menus.detail.OrderMethodsDialog) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // The cloned inflater is bound to a wrapper of this fragment, so views inflated for
            // the dialog get that context instead of the plain host context.
            return layoutInflater.cloneInContext(
                    FragmentComponentManager.createContextWrapper(
                            layoutInflater,
                            this));
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile read lets calls after creation skip the lock. The second check inside the
        // lock stops two threads from each creating a manager.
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
        // Hilt's fragment factory wraps the default factory that the superclass would return.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the context wrapper once from the parent's context.
    public final void ensureInjected() {
        if (componentContext == null) {
            Context parent = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parent,  this);
            // The flag is read from the same base context, and once it is set getContext returns
            // the wrapper even when the base context is null.
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context baseContext = super.getContext();
        // With a null base context and wrapping enabled, null is returned, matching the plain
        // Fragment behaviour when detached.
        if (baseContext != null || disableContextWrapping) {
            ensureInjected();
            return componentContext;
        } else {
            return null;
        }
    }
}
