package app.brarivia;

import com.torlanix.android.ui.brarivia.Hilt_UserAwardSearchActivity;

import callbacks.Callback;

/**
 * Forwards inject to the wrapped activity.
 */
public final class UserAwardSearchActivityInjectCallback implements Callback {
  public final Hilt_UserAwardSearchActivity activity;

  public UserAwardSearchActivityInjectCallback(Hilt_UserAwardSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject() {
    activity.inject();
  }
}
