package app.users.edit;

import com.torlanix.android.ui.users.edit.Hilt_UserEditActivity;

// Runs the activity's injection once its context is available
public final class UserEditActivityInjectorImpl implements c.b_2 {
  /**
   * Held only so the callback can trigger injection on it.
   */
  public final Hilt_UserEditActivity activity;

  public UserEditActivityInjectorImpl(Hilt_UserEditActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a() {
    activity.inject();
  }
}
