/*
 * Injects a DraftsActivity through its component. The no-argument constructor registers a
 * DraftsActivityInjectCallback, built from this activity, as a context-available listener, and
 * inject() passes the activity to injectDraftsActivity.
 */
package com.torlanix.android.ui.drafts;

import com.torlanix.android.ui.common.BaseActivity;

import app.ui.adapters.DraftsActivityInjectCallback;
import app.ui.adapters.DraftsActivityInjector;

public abstract class Hilt_DraftsActivity extends BaseActivity {
    public boolean injected;

    public Hilt_DraftsActivity() {
        injected = false;
        addOnContextAvailableListener(new DraftsActivityInjectCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeat calls skip it.
        if (!injected) {
            injected = true;
            ((DraftsActivityInjector) generatedComponent()).injectDraftsActivity((DraftsActivity) this);
        }
    }

    public Hilt_DraftsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
