package app.passwordreset;

import android.content.DialogInterface;

import com.torlanix.android.ui.users.login.signin.PasswordResetActivity;

/**
 * Closes the password reset screen when the dialog button is pressed, whichever button it is.
 */
public final class PasswordResetCancelListener implements DialogInterface.OnClickListener {
    public final PasswordResetActivity activity;

    public PasswordResetCancelListener(PasswordResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
