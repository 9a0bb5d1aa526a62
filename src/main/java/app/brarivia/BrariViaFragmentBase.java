/*
 * Attaches a dependency component to a fragment whose constructor supplies
 * R.layout.fragment_user_awards. Attach casts this to BrariViaFragment, so only that class may
 * extend it. The first onAttach wraps the host context in componentContext. It then asks the
 * lazily built FragmentComponentManager for its component and calls inject; the injected flag
 * stops later attaches from calling it again. getContext, onGetLayoutInflater and the view-model
 * factory all hand out wrapped objects, so code in the fragment reaches the same component.
 */
package app.brarivia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.torlanix.android.R;
import com.torlanix.android.ui.brarivia.BrariViaFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BrariViaFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked creation in generatedComponent shows a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Keeps inject to one call per instance, even when both onAttach overloads run for one attach.
    */
   public boolean injected = false;

  public BrariViaFragmentBase() {
    // Passes the layout to the Fragment constructor, so the default onCreateView inflates it
    // without an override.
    super(R.layout.fragment_user_awards);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a second attach names a different activity from the one
    // the wrapped context came from; the first attach passes because componentContext is still
    // null.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      BrariViaFragment brariViaFragment = (BrariViaFragment) this;
      ((FragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      BrariViaFragment brariViaFragment = (BrariViaFragment) this;
      ((FragmentInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context wrapper tied to this fragment, so views inflated through
    // it can reach the fragment's component.
    return parentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentLayoutInflater, this));
  }

  /** @return The component managed by this. */
  @Override
  public final Object generatedComponent() {
    // The unsynchronized read skips the lock once the manager exists, and the second check inside
    // the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextIfNeeded() {
    // The body runs once; later calls keep the first wrapper even if the fragment attaches again.
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      // contextInitialized becomes true only when the get-context fix flag is disabled, and that
      // keeps getContext returning the wrapper after detach.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created through this fragment can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        /* owner= */ this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  public ContextWrapper componentContext;
  public boolean contextInitialized;

  @Override
  public final Context getContext() {
    // Before the first attach, the super context is null and contextInitialized is false, so this
    // returns null; after detach it also returns null unless the fix flag was disabled at attach.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

}
