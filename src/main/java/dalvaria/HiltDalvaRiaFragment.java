/*
 * Abstract base that wires a Dagger Hilt component into an androidx Fragment which inflates the
 * fragment_shop_menus layout. On attach it builds a component-aware ContextWrapper, lazily creates
 * the FragmentComponentManager and asks its component to inject this fragment, at most once per
 * instance. That wrapper is returned from getContext and used to clone the layout inflater, so
 * views see the component, and view models come from Hilt's fragment factory. initContextIfNeeded
 * wraps super.getContext(), so it must first run while a host context exists.
 */
package dalvaria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;


public abstract class HiltDalvaRiaFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context, built once and kept afterwards; null until the first attach
   * or qualifying getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, captured together with
   * componentContext; when true, getContext keeps returning the wrapper even after the host
   * context is gone.
   */
  public boolean isHiltContext;

  /**
   * Volatile so the unsynchronized first check in generatedComponent sees a fully published
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so the two onAttach overloads, which may both run for one attach,
   * inject only once.
   */
  public boolean injected = false;

  /**
   * Passes the layout id to Fragment's content-layout constructor, so the default view inflates
   * fragment_shop_menus.
   */
  public HiltDalvaRiaFragment() {
    super(com.torlanix.android.R.layout.fragment_shop_menus);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if this instance is attached again to a different activity, since the stored wrapper
    // stays bound to the first host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((DalvaRiaFragmentInjector) generatedComponent()).injectDalvaRiaFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload but without the host check.
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((DalvaRiaFragmentInjector) generatedComponent()).injectDalvaRiaFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper makes views inflated for this fragment see the component-aware
    // context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once created, the inner one stops two
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextIfNeeded() {
    // Only the first call does work; later calls keep the original wrapper and flag even if the
    // host changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's fragment factory, which then serves view model requests
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // with it true it returns the wrapper built earlier.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }
}
