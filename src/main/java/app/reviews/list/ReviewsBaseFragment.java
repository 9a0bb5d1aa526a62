/*
 * Ties ReviewListsFragment to its Hilt component and gives it its layout. The first attach builds
 * a component-aware context wrapper and injects the fragment through ReviewListInjector. The
 * component manager is created lazily under componentLock. The wrapper then serves as the
 * fragment's context and reaches inflated views through onGetLayoutInflater.
 */
package app.reviews.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of ReviewListsFragment: its layout, component manager, component-aware context and
 * one-time injection.
 */
public abstract class ReviewsBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call; afterwards getContext returns it.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before injecting, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    public ReviewsBaseFragment() {
        // The layout id makes Fragment inflate fragment_review_lists as its view by default.
        super(R.layout.fragment_review_lists);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach must come from the same activity, since the wrapper is kept.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // On an activity host, super.onAttach(Context) has already run onAttach(Activity), so
        // these calls find the work done.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /**
     * Injects the fragment once, on first attach.
     */
    public final void inject() {
        // Setting the flag first means the nested attach path skips the injection.
        if (!injected) {
            injected = true;
            ((ReviewListInjector) generatedComponent()).injectReviewListsFragment((ReviewListsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that can look up its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads from each building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the base context at first init and kept from then on.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without the fix flag, a null base context, as before attach or after detach, yields
        // null, as a plain Fragment's getContext would.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
