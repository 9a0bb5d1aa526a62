/*
 * Declares one injection method that receives the detail activity.
 */
package app.ume.detail;

import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailActivity;

public interface UmeDetailEntryPoint {
    void inject(UmeActivitiesDetailActivity detailActivity);
}
