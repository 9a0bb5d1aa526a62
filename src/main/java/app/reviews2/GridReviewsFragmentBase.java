package app.reviews2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.y0_2;

import com.torlanix.android.R;
import com.torlanix.android.ui.reviews.index.GridReviewsFragment;

import app.collect.w_2;

public abstract class GridReviewsFragmentBase extends Fragment
        implements te.b_2 {
    public qe.i_2.a_2 componentManager;
    public boolean componentContextInjected;
    public volatile qe.f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GridReviewsFragmentBase() {
        super(R.layout.fragment_grid_reviews);
    }

    @Override
    public final void E(Activity activity) {
        // Marks the superclass attach call as made before checks run.
        A0 = true;
        // Fails if the fragment is attached again to a different activity than its stored context
        // wraps.
        w_2.n(
                componentManager == null
                        || qe.f_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag stops a second injection when both attach paths run.
        if (!injected) {
            injected = true;
            ((ReviewsFragmentInjector) f())
                    .injectReviewsFragment((GridReviewsFragment) this);
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ReviewsFragmentInjector) f())
                    .injectReviewsFragment((GridReviewsFragment) this);
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.M(savedInstanceState);
        // Inflation uses a context wrapper tied to this fragment so views get fragment-scoped
        // bindings.
        return localInflater.cloneInContext(new qe.i_2.a_2(localInflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking; generatedComponent is volatile so the one instance is seen by
        // all threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new qe.f_2(this);
                }
            }
        }
        return generatedComponent.f();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new qe.i_2.a_2(super.r(), this);
            componentContextInjected = ne.a_2.a(super.r());
        }
    }

    @Override
    public final y0_2.b_2 l() {
        return pe.a_2.a(this, super.l());
    }

    @Override
    public final Context r() {
        // Before attach there is no context, unless the component context was already injected.
        if (super.r() == null && !componentContextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
