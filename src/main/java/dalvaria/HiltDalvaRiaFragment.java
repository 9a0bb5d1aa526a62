package dalvaria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.y0_2;

import app.collect.w_2;

/**
 * Fragment base for the menus screen; injection happens at most once per instance.
 */
public abstract class HiltDalvaRiaFragment extends Fragment implements te.b_2 {
  public qe.i_2.a_2 componentContext;

  public boolean isHiltContext;

  public volatile qe.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltDalvaRiaFragment() {
    super(com.torlanix.android.R.layout.fragment_shop_menus);
  }

  @Override
  public final void onAttach(Activity activity) {
    A0 = true;
    // Fails fast when attach comes again with another activity, as the component cannot move.
    w_2.n(componentContext == null || qe.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    // Keeps repeated attaches from injecting a second time.
    if (!injected) {
      injected = true;
      ((DalvaRiaFragmentInjector) f()).injectDalvaRiaFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((DalvaRiaFragmentInjector) f()).injectDalvaRiaFragment();
    }
  }

  @Override
  public final LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M(savedInstanceState);
    return inflater.cloneInContext(new qe.i_2.a_2(inflater, this));
  }

  @Override
  public final Object f() {
    // The second null check inside the lock stops two threads both creating a manager.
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
      isHiltContext = ne.a_2.a(super.getContext());
    }
  }

  @Override
  public final y0_2.b_2 getDefaultViewModelProviderFactory() {
    return pe.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and none was wrapped earlier.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }
}
