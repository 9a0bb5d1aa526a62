/*
 * Injects a DalvaRiaActivity through its component. The no-argument constructor registers a
 * HiltDalvaRiaActivityCallback, built from this activity, as a context-available listener, and
 * inject() passes the activity to injectDalvaRiaActivity.
 */
package com.torlanix.android.ui.menus.index;

import com.torlanix.android.ui.common.BaseActivity;

import dalvaria.HiltDalvaRiaActivityCallback;
import dalvaria.DalvaRiaActivityInjector;

public abstract class Hilt_DalvaRiaActivity extends BaseActivity {
    public boolean injected;

    public Hilt_DalvaRiaActivity() {
        injected = false;
        addOnContextAvailableListener(new HiltDalvaRiaActivityCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so later calls skip it.
        if (!injected) {
            injected = true;
            ((DalvaRiaActivityInjector) generatedComponent()).injectDalvaRiaActivity((DalvaRiaActivity) this);
        }
    }

    public Hilt_DalvaRiaActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
