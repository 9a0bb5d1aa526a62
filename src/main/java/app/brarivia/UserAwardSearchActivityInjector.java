/*
 * Injection target that fills the fields of a UserAwardSearchActivity.
 */
package app.brarivia;

import com.torlanix.android.ui.brarivia.UserAwardSearchActivity;

public interface UserAwardSearchActivityInjector {
  void inject(UserAwardSearchActivity activity);
}
