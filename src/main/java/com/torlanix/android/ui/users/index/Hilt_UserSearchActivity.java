/*
 * Base class for UserSearchActivity that injects the activity through UserSearchEntryPoint, the
 * cast result of generatedComponent(). A listener given this activity is registered in the
 * no-argument constructor and runs once the context becomes available.
 */
package com.torlanix.android.ui.users.index;

import com.torlanix.android.ui.common.BaseActivity;

import app.ui.feed.UserSearchContextListener;
import app.ui.feed.UserSearchEntryPoint;

public abstract class Hilt_UserSearchActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UserSearchActivity() {
        this.addOnContextAvailableListener(new UserSearchContextListener(this));
    }

    /**
     * Passes the layout id on without registering the listener.
     */
    public Hilt_UserSearchActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Only the first call reaches the entry point; the flag is set before it runs.
        if (!this.injected) {
            this.injected = true;
            ((UserSearchEntryPoint)this.generatedComponent()).inject((UserSearchActivity)this);
        }
    }
}
