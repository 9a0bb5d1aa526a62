/*
 * An OnContextAvailableListener that calls inject() on the held Hilt_UserDetailActivity once that
 * activity's context becomes available. The Context argument is ignored.
 */
package app.users.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.users.detail.Hilt_UserDetailActivity;

public final class ActivityInjectCallback implements OnContextAvailableListener {

    public final Hilt_UserDetailActivity activity;

    public ActivityInjectCallback(Hilt_UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
