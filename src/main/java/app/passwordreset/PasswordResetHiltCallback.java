package app.passwordreset;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.users.login.signin.Hilt_PasswordResetActivity;

/**
 * Forwards the ready signal to the activity so its injection runs when the listener fires.
 */
public final class PasswordResetHiltCallback implements OnContextAvailableListener {
    public final Hilt_PasswordResetActivity activity;

    public PasswordResetHiltCallback(Hilt_PasswordResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
