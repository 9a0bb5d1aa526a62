package dalvaria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.y0_2;

import app.collect.w_2;

/**
 * Base that wires a dialog fragment into its component, injecting it once when it first attaches.
 */
public abstract class HiltShopMenuSelectionContainerDialog extends DialogFragment implements te.b_2 {
  public qe.i_2.a_2 componentContext;

  public boolean isHiltContext;

  public volatile qe.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltShopMenuSelectionContainerDialog() {
    super(com.torlanix.android.R.layout.dialog_shop_menu_selection_container);
  }

  @Override
  public final void onAttach(Activity activity) {
    // Marks the superclass call as made, since this override does not call super.
    A0 = true;
    // A retained fragment reattached to a new activity would keep a component tied to the old one,
    // so that case fails here.
    w_2.n(componentContext == null || qe.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    // The injected flag keeps a second attach from injecting again.
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionDialogInjector) f()).injectShopMenuSelectionDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    if (!injected) {
      injected = true;
      ((ShopMenuSelectionDialogInjector) f()).injectShopMenuSelectionDialog();
    }
  }

  @Override
  public final LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M(savedInstanceState);
    // Inflated views get a wrapped context tied to this fragment rather than the bare host
    // context.
    return inflater.cloneInContext(new qe.i_2.a_2(inflater, this));
  }

  @Override
  public final Object f() {
    // Double-checked creation under the lock; the volatile field makes the published manager
    // visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new qe.f_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final y0_2.b_2 getDefaultViewModelProviderFactory() {
    return pe.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextIfNeeded() {
    if (componentContext == null) {
      componentContext = new qe.i_2.a_2(super.getContext(), this);
      isHiltContext = ne.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null before attach unless the stored context was a wrapped one, which stays usable after
    // detach.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }
}
