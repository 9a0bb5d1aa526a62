/*
 * Registered by both Hilt_UserLinkedProvidersActivity constructors. On the context-available event
 * it ignores the context and calls inject(), whose flag keeps injection to one run however often
 * this fires.
 */
package com.torlanix.android.ui.users.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once its context is available.
 */
public final class UserLinkedProvidersActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_UserLinkedProvidersActivity activity;

    public UserLinkedProvidersActivityInjectCallback(Hilt_UserLinkedProvidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
