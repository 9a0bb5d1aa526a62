/*
 * Injects a MenuDetailActivity through its component. The no-argument constructor registers a
 * MenuDetailCallback, built from this activity, as a context-available listener, and inject()
 * passes the activity to injectMenuDetailActivity.
 */
package com.torlanix.android.ui.menus.detail;

import com.torlanix.android.ui.common.BaseActivity;

import app.menu.detail.MenuDetailAttachListener;
import app.menu.detail.MenuDetailCallback;

public abstract class Hilt_MenuDetailActivity extends BaseActivity {
    public boolean injected;

    public Hilt_MenuDetailActivity() {
        injected = false;
        addOnContextAvailableListener(new MenuDetailCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeat calls do nothing.
        if (!injected) {
            injected = true;
            ((MenuDetailAttachListener) generatedComponent()).injectMenuDetailActivity((MenuDetailActivity) this);
        }
    }

    public Hilt_MenuDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
