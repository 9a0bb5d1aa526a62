/*
 * Declares how an AccountSettingsActivity receives its injected dependencies.
 */
package app.users.edit;

import com.torlanix.android.ui.users.edit.AccountSettingsActivity;

public interface AccountSettingsInjector {
  void inject(AccountSettingsActivity activity);
}
