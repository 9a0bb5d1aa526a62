package dalvaria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.y0_2;

import app.collect.w_2;

/**
 * Fragment base that injects once on first attach and wraps its context and inflater.
 */
public abstract class HiltShopMenuSelectionFragment extends Fragment implements te.b_2 {
  public qe.i_2.a_2 componentContext;

  public boolean isHiltContext;

  public volatile qe.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltShopMenuSelectionFragment() {
    super(com.torlanix.android.R.layout.fragment_shop_menu_selection);
  }

  @Override
  public final void onAttach(Activity activity) {
    A0 = true;
    // Reattaching to a different activity is rejected, since the component stays bound to the
    // first one.
    w_2.n(componentContext == null || qe.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    // Guards against injecting twice when both attach overloads run.
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionFragmentInjector) f()).injectShopMenuSelectionFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionFragmentInjector) f()).injectShopMenuSelectionFragment();
    }
  }

  @Override
  public final LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M(savedInstanceState);
    return inflater.cloneInContext(new qe.i_2.a_2(inflater, this));
  }

  @Override
  public final Object f() {
    // Lazy creation checked twice around the lock so only one manager is ever built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new qe.f_2(this);
        }
      }
    }
    return componentManager.f();
  }

  public final void initContextIfNeeded() {
    if (componentContext == null) {
      componentContext = new qe.i_2.a_2(super.getContext(), this);
      // Recorded once, alongside the wrapper, from the context present at first attach.
      isHiltContext = ne.a_2.a(super.getContext());
    }
  }

  @Override
  public final y0_2.b_2 getDefaultViewModelProviderFactory() {
    return pe.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before any attach this matches the plain fragment and returns null.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }
}
