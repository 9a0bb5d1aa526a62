/*
 * Abstract base that wires a Dagger Hilt component into an androidx Fragment inflating
 * fragment_shop_menu_selection. During attach it wraps the host context, lazily creates a
 * FragmentComponentManager, and casts the component to ShopMenuSelectionFragmentInjector to inject
 * this fragment, at most once per instance. The wrapper is reused for getContext and for the
 * cloned layout inflater, and view models are obtained through Hilt's fragment factory. Because
 * the wrapper comes from super.getContext(), its first creation must happen while a host context
 * exists.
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


public abstract class HiltShopMenuSelectionFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Component-aware wrapper of the host context; null before the first initialization and kept
   * unchanged afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Stores isFragmentGetContextFixDisabled from the moment the wrapper was made; true keeps
   * getContext returning the wrapper after the host context is gone.
   */
  public boolean isHiltContext;

  /**
   * Volatile pairs with the lock below so the unlocked read in generatedComponent is sound.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when the Context and Activity overloads of onAttach both run.
   */
  public boolean injected = false;

  public HiltShopMenuSelectionFragment() {
    // Hands the layout id to Fragment's content-layout constructor, making
    // fragment_shop_menu_selection the default view.
    super(com.torlanix.android.R.layout.fragment_shop_menu_selection);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a repeated attach targets another activity, since the stored wrapper still points
    // at the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionFragmentInjector) generatedComponent()).injectShopMenuSelectionFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same flow as the Activity overload without the host check; the wrapper exists before
    // injection runs.
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionFragmentInjector) generatedComponent()).injectShopMenuSelectionFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the wrapper, so inflated views resolve the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: cheap unlocked check first, locked recheck so concurrent first
    // calls share one manager.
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
    // No-op once the wrapper exists, so the first host and flag value are kept.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory into Hilt's fragment factory, which handles view model creation
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Example: detached with flag false gives null; detached with flag true, or attached, gives
    // the wrapper.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }
}
