/*
 * One call that fills every injected member of an OnboardingActivity.
 */
package com.torlanix.android.ui.users.onboarding;

/**
 * Member-injection entry point for OnboardingActivity.
 */
public interface OnboardingActivityInjector {
    void injectOnboardingActivity(OnboardingActivity activity);
}
