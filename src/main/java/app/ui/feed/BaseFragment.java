/*
 * Dagger Hilt support for UserFollowSuggestsFragment. The component is created on first use, the
 * attach context is wrapped once, and inflated views and getContext get that wrapper. The fragment
 * is injected once, on attach. Both onAttach overloads build the wrapper first and then inject.
 */
package app.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Holds the component manager, the component-aware context and the injection flag of
 * UserFollowSuggestsFragment.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, then the single context this fragment hands out.
     */
    public ContextWrapper componentContext;

    /**
     * Saved with the wrapper; it decides whether getContext answers null before attach.
     */
    public boolean contextFixDisabled;

    /**
     * volatile, so the manager built under componentLock is seen fully constructed by every
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector call, so repeated attaches never inject twice.
     */
    public boolean injected = false;

    /** The fragment names no layout of its own: its view is this one. */
    public BaseFragment() {
        super(com.torlanix.android.R.layout.fragment_user_follow_suggests);
    }

    /**
     * Lets a subclass pass its own layout id. With 0, Fragment's default onCreateView inflates
     * nothing.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, so a second attach must see the same activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment's onAttach(Context) forwards to the Activity overload when an activity
        // hosts the fragment, so the check and injection may have run already. These calls then
        // change nothing.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /**
     * Injects the fragment once, on first attach.
     */
    public final void inject() {
        if (!injected) {
            // The flag is set first. The cast throws ClassCastException for any subclass other
            // than UserFollowSuggestsFragment.
            injected = true;
            ((FeedInjector) generatedComponent()).inject((UserFollowSuggestsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock after creation, and the inner one under componentLock
        // stops a second manager from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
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
            // super.getContext() gives the host context; the override below would return the
            // wrapper or null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory fronts the default one, building component-known ViewModels with their
        // dependencies and passing others through.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and null is returned, unless the fix is
        // disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        // From the first attach on, always the same wrapper.
        return componentContext;
    }
}
