package app.users.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import app.collect.w_2;

public abstract class AccountSettingsFragmentBase extends androidx.fragment.app.l_2 implements te.b_2 {

    public qe.i_2.a_2 contextWrapper;
    public boolean parentContextAvailable;
    public volatile qe.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked lazy creation; the volatile field makes the instance built under the lock
     * visible to other threads.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new qe.f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public final void initializeContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = new qe.i_2.a_2(super.r(), this);
            parentContextAvailable = ne.a_2.a(super.r());
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initializeContext();
        // Both attach paths may run, and the flag keeps injection to a single time.
        if (!injected) {
            injected = true;
            AccountSettingsComponent component =
                    ((AccountSettingsComponent) f());
            // Fails unless this base is extended by AccountSettingsFragment
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            component.inject();
        }
    }

    @Override
    public final void E(Activity activity) {
        // Set by hand because this override does not call the super implementation.
        A0 = true;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this fails fast.
        w_2.n(
                contextWrapper == null || qe.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            AccountSettingsComponent component =
                    ((AccountSettingsComponent) f());
            // Fails unless this base is extended by AccountSettingsFragment
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater inflater = super.M(savedInstanceState);
        // Inflated views get the wrapped context so they resolve from this fragment's component.
        return inflater.cloneInContext(new qe.i_2.a_2(inflater, this));
    }

    @Override
    public final Context r() {
        // Before attach there is no base context and no wrapper, so null is returned.
        if (super.r() == null && !parentContextAvailable) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final y0_2.b_2 l() {
        // Wraps the default factory so view models can be built from the component.
        return pe.a_2.a(this, super.l());
    }
}
