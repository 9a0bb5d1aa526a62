/*
 * Base fragment that hooks Hilt into attachment. On attach it wraps the host context through
 * FragmentComponentManager. It then casts the lazily created component to FragmentInjector and
 * calls inject2 one time. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views see the component. The default ViewModel factory is passed through
 * DefaultViewModelFactories. The wrapper is built once per instance, on the first attach or
 * getContext call, and reused afterwards.
 */
package app.users.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.ui.users.detail.UserDetailFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Lock used to guard the creation of the {@link #generatedComponentManager}.
     */
    public final Object componentLock;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * When true, getContext() returns the wrapper even after the superclass context has become
     * null.
     */
    public boolean contextChecked;
    /**
     * Set before the first inject2() call, so later attaches on the same instance skip injection.
     */
    public boolean injected;

    /**
     * Context wrapper handed out by {@link #getContext()}.
     */
    public ContextWrapper componentContext;

    public InjectableFragment() {
        this.componentLock = new Object();
        injected = false;
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        injected = false;
    }

    /**
     * Called when the Fragment is attached to a context.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper may only be reused for the same activity. Attaching again to a different
        // activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
        // If the superclass routes one onAttach overload through the other, both overrides run.
        // This flag limits inject2() to a single call. The cast assumes this instance is a
        // UserDetailFragment.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            UserDetailFragment fragment = (UserDetailFragment) this;
            injector.inject2();
        }
    }

    /**
     * Called when the Fragment is attached to a context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            UserDetailFragment fragment = (UserDetailFragment) this;
            injector.inject2();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context gives views inflated for this fragment the
        // component-aware context.
        return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside componentLock stops two threads from
        // each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void inject() {
        // Only the first call builds the wrapper and records the flag; later calls leave both
        // unchanged.
        if (componentContext == null) {
            var context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is false, so null is returned.
        // After attach, the wrapper is returned instead of the raw context.
        if (super.getContext() != null || this.contextChecked) {
            inject();
            return componentContext;
        }
        return null;
    }
}
