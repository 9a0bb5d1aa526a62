/*
 * Injects a DeepLinkActivity through its component. The no-argument constructor registers a
 * DeepLinkInjectorImpl, built from this activity, as a context-available listener, and inject()
 * passes the activity to injectDeepLinkActivity.
 */
package com.torlanix.android.ui.deeplink;

import com.torlanix.android.ui.common.BaseActivity;

import app.deeplink.DeepLinkInjector;
import app.deeplink.DeepLinkInjectorImpl;

public abstract class Hilt_DeepLinkActivity extends BaseActivity {
    public boolean injected;

    public Hilt_DeepLinkActivity() {
        injected = false;
        addOnContextAvailableListener(new DeepLinkInjectorImpl(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so later calls return without injecting again.
        if (!injected) {
            injected = true;
            ((DeepLinkInjector) generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) this);
        }
    }

    public Hilt_DeepLinkActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
