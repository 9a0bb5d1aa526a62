/*
 * Bridges the OnContextAvailableListener callback to Hilt_UserEditActivity, so the activity
 * injects itself once its context becomes available.
 */
package app.users.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.users.edit.Hilt_UserEditActivity;

// Runs the activity's injection once its context is available
public final class UserEditActivityInjectorImpl implements OnContextAvailableListener {
  public final Hilt_UserEditActivity activity;

  public UserEditActivityInjectorImpl(Hilt_UserEditActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument goes unused; injection uses only the stored activity.
    activity.inject();
  }
}
