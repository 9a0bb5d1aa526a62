/*
 * Fragment base that lays out fragment_timeline_reviews and gives the fragment a component-backed
 * context and one-time member injection. Each onAttach overload builds the context wrapper and
 * then calls injectTimelineFragment on the component, cast to TimelineReviewsInjector. The
 * component manager is created lazily under a lock. getContext, the layout inflater and the
 * ViewModel factory all use the wrapper or component.
 */
package app.reviews2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.torlanix.android.R;
import com.torlanix.android.ui.reviews.index.TimelineReviewsFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;


public abstract class TimelineReviewsFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created once and handed out by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext returns the wrapper even
     * after the plain context becomes null.
     */
    public boolean componentContextInjected;
    /**
     * Volatile to support the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards injection, since both onAttach overloads may run during one attach.
     */
    public boolean injected = false;

    public TimelineReviewsFragmentBase() {
        super(R.layout.fragment_timeline_reviews);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails, because the wrapper is bound to the first
        // host.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            TimelineReviewsInjector injector = (TimelineReviewsInjector) generatedComponent();
            // This cast throws ClassCastException when this fragment is not a
            // TimelineReviewsFragment.
            TimelineReviewsFragment fragment = (TimelineReviewsFragment) this;
            // The injector takes no argument, so the fragment itself is not passed in.
            injector.injectTimelineFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            TimelineReviewsInjector injector = (TimelineReviewsInjector) generatedComponent();
            TimelineReviewsFragment fragment = (TimelineReviewsFragment) this;
            injector.injectTimelineFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the component wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock, so only one manager is created.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Reads super.getContext() to avoid recursing through this class's getContext while
            // the wrapper is still null.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels created for this fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Gives null before attach unless the flag lets the wrapper stand in.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
