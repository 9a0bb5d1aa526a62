package app.passwordreset;

import com.torlanix.android.ui.users.login.signin.PasswordResetActivity;

/**
 * Callback that receives the password reset activity.
 */
public interface PasswordResetCallback {
    void onPasswordReset(PasswordResetActivity activity);
}
