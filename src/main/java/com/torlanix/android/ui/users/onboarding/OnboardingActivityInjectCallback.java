/*
 * Bridges the context-available event to Hilt_OnboardingActivity.inject(). The Context argument
 * goes unused, since injection needs only the activity held in the field, and the listener keeps
 * no state of its own.
 */
package com.torlanix.android.ui.users.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once its context is available.
 */
public final class OnboardingActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_OnboardingActivity activity;

    public OnboardingActivityInjectCallback(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
