/*
 * Base fragment for the shop suggestions screen, inflated from its layout, that attaches a Hilt
 * fragment component. The first attach wraps the host context, verifies that later attaches come
 * from the same activity, and creates the component on demand with double-checked locking. It then
 * hands this fragment to the suggestions entry point for injection once. Context and inflater
 * requests return wrappers bound to that component.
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

public abstract class ShopSuggestionsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper made once from the host context; initComponentManager leaves it alone once
     * it is set.
     */
    public ContextWrapper componentManager;
    /**
     * Holds Hilt's get-context fix flag; true lets getContext return the wrapper even when the
     * host context is null.
     */
    public boolean contextReady;
    /**
     * Lazily made manager; volatile because generatedComponent reads it outside the lock first.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ShopSuggestionsFragmentBase() {
        super(R.layout.fragment_shop_suggestions);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is false.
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
                // Rechecked under the lock so racing callers share a single manager.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's fragment factory, wrapping the standard one.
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
        // Throws when this fragment is attached again to an activity other than the one behind its
        // wrapper.
        Preconditions.checkState(componentContextWrapper == null || unwrapActivity == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Guards injection so it happens once even if both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((SuggestionsEntryPoint) generatedComponent()).injectSuggestions((ShopSuggestionsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SuggestionsEntryPoint) generatedComponent()).injectSuggestions((ShopSuggestionsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper so inflated views resolve against this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
