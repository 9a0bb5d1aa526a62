package app.passwordreset;

import callbacks.ReadyListener;

import com.torlanix.android.ui.users.login.signin.Hilt_PasswordResetActivity;

/**
 * Forwards the ready signal to the activity so its injection runs when the listener fires.
 */
public final class PasswordResetHiltCallback implements ReadyListener {
    public final Hilt_PasswordResetActivity activity;

    public PasswordResetHiltCallback(Hilt_PasswordResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        activity.inject();
    }
}
