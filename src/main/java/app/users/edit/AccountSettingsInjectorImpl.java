package app.users.edit;

import com.torlanix.android.ui.users.edit.Hilt_AccountSettingsActivity;

// Runs the activity's injection once its context is available
public final class AccountSettingsInjectorImpl implements c.b_2 {
  /**
   * Held only so the callback can trigger injection on it.
   */
  public final Hilt_AccountSettingsActivity activity;

  public AccountSettingsInjectorImpl(Hilt_AccountSettingsActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a() {
    activity.inject();
  }
}
