/*
 * Declares the one call that injects an UmeActivitiesActivity's members.
 */
package ui.ume;

import com.torlanix.android.ui.ume.index.UmeActivitiesActivity;

/**
 * Member-injection entry point for UmeActivitiesActivity.
 */
public interface UmeActivitiesEntryPoint {
    void inject(UmeActivitiesActivity activity);
}
