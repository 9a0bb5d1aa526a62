package com.torlanix.android.ui.users.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once its context is available.
 */
public final class LoginActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_LoginActivity activity;

    public LoginActivityInjectCallback(Hilt_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
