/*
 * Abstract base that wires a Dagger Hilt component into an androidx DialogFragment whose content
 * layout is dialog_shop_menu_selection_container. Attaching creates a component-aware
 * ContextWrapper around the host, lazily builds the FragmentComponentManager and casts its
 * component to ShopMenuSelectionDialogInjector to inject this dialog, at most once per instance.
 * The wrapper backs getContext and the cloned layout inflater, and view models come from Hilt's
 * fragment factory. The wrapper is made from super.getContext(), so it has to be first built while
 * the dialog has a host.
 */
package dalvaria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;


public abstract class HiltShopMenuSelectionContainerDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Host context wrapped for the component; created on first need and never replaced.
   */
  public ContextWrapper componentContext;

  /**
   * Captures isFragmentGetContextFixDisabled at wrapper creation; true lets getContext return the
   * wrapper when the host context is null.
   */
  public boolean isHiltContext;

  /**
   * Volatile so readers outside the lock see the manager only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the injector call, since both onAttach overloads can fire during a single attach.
   */
  public boolean injected = false;

  public HiltShopMenuSelectionContainerDialog() {
    // The layout id goes to DialogFragment's content-layout constructor and becomes the dialog's
    // default view.
    super(com.torlanix.android.R.layout.dialog_shop_menu_selection_container);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a second attach names a different activity than the one behind the existing
    // wrapper, as that wrapper cannot be rebound.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionDialogInjector) generatedComponent()).injectShopMenuSelectionDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injection, matching the Activity overload minus the host check.
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionDialogInjector) generatedComponent()).injectShopMenuSelectionDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this dialog get the component-aware wrapper as their context instead of
    // the raw host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // First null check avoids locking after creation; the second, under the lock, stops a
    // concurrent caller from creating a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory and serves this dialog's view model
    // requests.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextIfNeeded() {
    // Later calls do nothing, so the wrapper and flag reflect the first host seen.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host and the flag false the result is null; otherwise the wrapper is built if absent
    // and returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }
}
