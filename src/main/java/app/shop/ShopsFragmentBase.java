/*
 * Base fragment for the shops screen, inflated from its layout, that connects a Hilt fragment
 * component. Attaching wraps the host context a single time, rejects a re-attach to a different
 * activity, and then triggers the injector entry point once. The component manager is created
 * lazily under a lock, and getContext and onGetLayoutInflater expose component-aware wrappers.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ShopsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach from the host context and kept for the fragment's lifetime.
     */
    public ContextWrapper componentManager;
    /**
     * Mirrors Hilt's get-context fix flag, which decides whether getContext keeps working after
     * detach.
     */
    public boolean contextReady;
    /**
     * Volatile so the first unlocked check in generatedComponent sees a complete object.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ShopsFragmentBase() {
        super(R.layout.fragment_shops);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment with the flag false yields null here.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            Object managerLock = this.componentLock;
            synchronized (managerLock) {
                // The re-check inside the lock prevents a second manager when two callers race.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from Hilt's factory, which wraps the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        Context unwrapActivity = activity;
        if (componentContextWrapper != null) {
            unwrapActivity = FragmentComponentManager.findActivity(componentContextWrapper);
        }
        // Fails when a re-attach brings a different activity than the wrapper was built for.
        Preconditions.checkState(componentContextWrapper == null || unwrapActivity == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Ensures injectShops runs once per instance across both attach overloads.
        if (!this.injected) {
            this.injected = true;
            ((ShopsInjector) generatedComponent()).injectShops();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ShopsInjector) generatedComponent()).injectShops();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper context bound to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
