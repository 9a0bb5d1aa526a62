package app.users.detail;

import com.torlanix.android.ui.users.detail.Hilt_UserDetailActivity;

/**
 * Callback whose a() runs inject() on the activity it was given.
 */
public final class ActivityInjectCallback implements c.b_2 {

    public final Hilt_UserDetailActivity activity;

    public ActivityInjectCallback(Hilt_UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.inject();
    }
}
