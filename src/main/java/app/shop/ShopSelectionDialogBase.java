/*
 * Base dialog fragment, inflated from the shop selection layout, that wires a Hilt fragment
 * component into the dialog. On attach it wraps the host context once and checks that a repeated
 * attach uses the same activity. It then builds the component lazily and calls its entry point at
 * most once, guarded by the injected flag. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups see the component, and the default view-model factory goes through Hilt's
 * factories.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ShopSelectionDialogBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built on first attach; it stays null until then and
     * initComponentManager never replaces it afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * Copied from Hilt's get-context fix flag; when true, getContext still returns the wrapper
     * after the host context has become null.
     */
    public boolean contextReady;
    /**
     * Created on first use under componentLock; volatile so the unlocked null check sees a fully
     * built instance.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ShopSelectionDialogBase() {
        super(R.layout.dialog_shop_selection);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag false, returns null as a detached fragment would,
        // instead of a wrapper.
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
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the standard factory into Hilt's fragment factory so view models are created
        // through this fragment's component.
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
        // On a repeated attach, the activity found behind the existing wrapper must be the one now
        // given, or checkState throws.
        Preconditions.checkState(componentContextWrapper == null || unwrapActivity == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads can run for one attach, and this flag keeps the entry-point call
        // to a single time per instance.
        if (!this.injected) {
            this.injected = true;
            ((ShopsEntryPoint) generatedComponent()).showShops();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ShopsEntryPoint) generatedComponent()).showShops();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a context wrapper so views inflated for this dialog get a
        // context tied to the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
