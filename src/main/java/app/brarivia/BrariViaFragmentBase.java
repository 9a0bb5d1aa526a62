package app.brarivia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.collect.Preconditions;
import com.torlanix.android.R;
import com.torlanix.android.ui.brarivia.BrariViaFragment;
import components.ComponentManager;
import fragment.context.FragmentContextFix;
import managers.ComponentContextManager.ComponentContextWrapper;
import managers.FragmentComponentHolder;
import viewmodels.ViewModelStoreHelper;

public abstract class BrariViaFragmentBase extends Fragment implements ComponentManager {
   /**
    * volatile so the unlocked null check in generatedComponent sees a fully built holder.
    */
   public volatile FragmentComponentHolder componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

  public BrariViaFragmentBase() {
    super(R.layout.fragment_user_awards);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must reuse the same activity; a retained fragment would otherwise keep a
    // context from a stale activity.
    Preconditions.checkState(componentContext == null
            || FragmentComponentHolder.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    // The flag keeps a repeated attach from injecting twice.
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
    // Wraps the inflater's context so views inflated by this fragment can reach the component.
    return parentLayoutInflater.cloneInContext(new ComponentContextWrapper(parentLayoutInflater, this));
  }

  /** @return The component managed by this. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: at most one holder is ever created, even under concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return componentManager.get();
  }

  public final void initContextIfNeeded() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = new ComponentContextWrapper(superContext, this);
      // The flag is read from the host context only when the wrapper is first created.
      contextInitialized = FragmentContextFix.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelStoreHelper.wrap(
        /* owner= */ this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  public ComponentContextWrapper componentContext;
  public boolean contextInitialized;

  @Override
  public final Context getContext() {
    // Before attach, this returns null unless the flag was set, instead of building a wrapper
    // around a null context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

}
