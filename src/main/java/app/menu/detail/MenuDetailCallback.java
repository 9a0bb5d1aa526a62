/*
 * Forwards a context-available event to the activity's inject step, keeping a reference to that
 * activity.
 */
package app.menu.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.menus.detail.Hilt_MenuDetailActivity;

/**
 * Runs the activity's injection when called back.
 */
public final class MenuDetailCallback implements OnContextAvailableListener {
    public final Hilt_MenuDetailActivity activity;

    public MenuDetailCallback(Hilt_MenuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is not used, and every call goes straight to inject.
        activity.inject();
    }
}
