package app.users.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog;
import app.collect.w_2;

/**
 * Same lifecycle hooks as the account settings base; only the injection target differs.
 */
public abstract class UserEditFragmentBase extends androidx.fragment.app.l_2 implements te.b_2 {

    public qe.i_2.a_2 contextWrapper;
    public boolean parentContextAvailable;
    public volatile qe.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        // Double-checked lazy creation; volatile publishes the instance safely across threads.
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
        if (contextWrapper == null) {
            contextWrapper = new qe.i_2.a_2(super.r(), this);
            parentContextAvailable = ne.a_2.a(super.r());
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initializeContext();
        // Guards against injecting twice when both attach callbacks fire.
        if (!injected) {
            injected = true;
            UserEditComponent component =
                    ((UserEditComponent) f());
            component.injectFragment(
                    (ResendEmailConfirmationDialog) this);
        }
    }

    @Override
    public final void E(Activity activity) {
        // Set by hand because this override does not call the super implementation.
        A0 = true;
        // Rejects reattachment to a different activity, since the cached wrapper would point at
        // the old one.
        w_2.n(
                contextWrapper == null || qe.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            UserEditComponent component =
                    ((UserEditComponent) f());
            component.injectFragment(
                    (ResendEmailConfirmationDialog) this);
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater inflater = super.M(savedInstanceState);
        // Views inflated here resolve dependencies through this fragment's wrapped context.
        return inflater.cloneInContext(new qe.i_2.a_2(inflater, this));
    }

    @Override
    public final Context r() {
        // Returns null while unattached unless a parent context was found earlier.
        if (super.r() == null && !parentContextAvailable) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final y0_2.b_2 l() {
        return pe.a_2.a(this, super.l());
    }
}
