/*
 * The context-available listener of Hilt_UserSetupActivity: it drops the context and calls
 * inject(). How often the event fires does not matter, since inject() runs the injector only once.
 */
package com.torlanix.android.ui.users.setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once its context is available.
 */
public final class UserSetupActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_UserSetupActivity activity;

    public UserSetupActivityInjectCallback(Hilt_UserSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
