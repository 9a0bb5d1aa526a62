/*
 * Declares how a UserEditActivity receives its injected dependencies.
 */
package app.users.edit;

import com.torlanix.android.ui.users.edit.UserEditActivity;

public interface UserEditActivityInjector {
  void inject(UserEditActivity activity);
}
