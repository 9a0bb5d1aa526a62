/*
 * Declares one method that receives a UserDetailActivity for injection.
 */
package app.users.detail;

import com.torlanix.android.ui.users.detail.UserDetailActivity;

public interface UserDetailInjector {
    void injectInto(UserDetailActivity activity);
}
