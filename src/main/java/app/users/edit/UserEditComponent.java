/*
 * Declares the injection entry point for ResendEmailConfirmationDialog instances.
 */
package app.users.edit;

import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog;

public interface UserEditComponent {

    void injectFragment(ResendEmailConfirmationDialog fragment);
}
