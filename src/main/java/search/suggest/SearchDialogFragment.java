/*
 * Hilt-style base for the search conditions dialog. It lazily builds a FragmentComponentManager,
 * wraps the fragment's context, and runs injection once on first attach. Each onAttach calls
 * initInjection to create the context wrapper, then casts the generated component to Injectable
 * and calls inject, guarded by the injected flag. The Activity overload first checks that an
 * existing wrapper belongs to the same activity. getContext and onGetLayoutInflater hand out the
 * wrapped context, and view models are created through Hilt's fragment factory.
 */
package search.suggest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;




public abstract class SearchDialogFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SearchDialogFragment() {
        super(R.layout.dialog_search_conditions);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Skipped on first attach because no wrapper exists yet; on a later attach the wrapper's
        // activity must be the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        // The flag makes inject run only once, even though onAttach can run again.
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is SearchConditionsDialog.
            SearchConditionsDialog dialog = (SearchConditionsDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) generatedComponent();
            SearchConditionsDialog dialog = (SearchConditionsDialog) this;
            injector.inject();
        }
    }

    /**
     * Runs its body only once: later calls keep the first wrapper and flag, even after detach.
     */
    public final void initInjection() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes every view inflated for this dialog receive the Hilt-wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the get-context fix is disabled; then the
        // previously created wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initInjection();
        return this.contextWrapper;
    }
}
