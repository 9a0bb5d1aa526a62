/*
 * Injects a MainActivity through its component. The no-argument constructor registers a
 * MainActivityInjectCallback, built from this activity, as a context-available listener, and
 * inject() passes the activity to injectMainActivity.
 */
package com.torlanix.android.ui;

import com.torlanix.android.ui.common.BaseActivity;

import main.MainActivityInjectCallback;
import main.MainActivityInjector;

public abstract class Hilt_MainActivity extends BaseActivity {
    public boolean injected;

    public Hilt_MainActivity() {
        injected = false;
        addOnContextAvailableListener(new MainActivityInjectCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeat calls do nothing.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
