/*
 * Listener that runs injection for Hilt_UserAwardSearchActivity when the activity's context
 * becomes available; it ignores the Context argument and only calls the stored activity's inject.
 */
package app.brarivia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.brarivia.Hilt_UserAwardSearchActivity;


public final class UserAwardSearchActivityInjectCallback implements OnContextAvailableListener {
  public final Hilt_UserAwardSearchActivity activity;

  public UserAwardSearchActivityInjectCallback(Hilt_UserAwardSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
