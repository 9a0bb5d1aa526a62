/*
 * Base class for FollowersActivity that injects the activity through FollowersEntryPoint, obtained
 * by casting generatedComponent(). A listener given this activity is registered in the no-argument
 * constructor and runs when the context becomes available.
 */
package com.torlanix.android.ui.users.index;

import com.torlanix.android.ui.common.BaseActivity;

import app.ui.feed.FollowersContextListener;
import app.ui.feed.FollowersEntryPoint;

public abstract class Hilt_FollowersActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_FollowersActivity() {
        this.addOnContextAvailableListener(new FollowersContextListener(this));
    }

    /**
     * Passes the layout id on and registers no listener.
     */
    public Hilt_FollowersActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so the entry point is used once.
        if (!this.injected) {
            this.injected = true;
            ((FollowersEntryPoint)this.generatedComponent()).inject((FollowersActivity)this);
        }
    }
}
